/*
 * Shows a horizontal strip of eight pin icons above a TimeCalendarView. Long-pressing an item
 * builds a fresh Pin for that position and hands it to the calendar view as the moved pin.
 * PinAdapter builds every Pin from two parallel arrays, so the strip item and the pin sent on
 * long-press share color, icon and title for the same position.
 */
package com.arellomobile.timecalendar;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arellomobile.timecalendar.drawable.PinDrawable;
import com.arellomobile.timecalendar.listener.RecyclerItemMotionListener;
import com.arellomobile.timecalendar.model.Pin;
import com.arellomobile.timecalendar.view.TimeCalendarView;

public class MainActivity extends AppCompatActivity {
    RecyclerView pinsRecyclerView;
    TimeCalendarView timeCalendarView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        pinsRecyclerView = findViewById(R.id.activity_main_pinsRecyclerView);
        timeCalendarView = findViewById(R.id.activity_main_timeCalendarView);
        LinearLayoutManager pinsLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        pinsRecyclerView.setLayoutManager(pinsLayoutManager);
        PinAdapter adapter = new PinAdapter();
        pinsRecyclerView.setAdapter(adapter);
        // The long-press position is turned back into a pin by createPin rather than read from the
        // view's tag, so the calendar receives a new Pin object, not the one bound to the strip.
        pinsRecyclerView.addOnItemTouchListener(new RecyclerItemMotionListener(this, new RecyclerItemMotionListener.OnItemMotionEventListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                Pin pin = adapter.createPin(position);
                timeCalendarView.setMovedPin(pin);
            }
        }));

    }

    private class PinAdapter extends RecyclerView.Adapter<PinAdapter.PinHolder> {
        /**
         * Holds color resource ids, not ARGB values. Index i pairs with colorNames[i], and
         * getItemCount counts only colors, so both arrays must keep the same length.
         */
        private int[] colors = {android.R.color.holo_red_light, android.R.color.holo_green_light, android.R.color.holo_blue_light, android.R.color.holo_orange_light, android.R.color.darker_gray, android.R.color.black, android.R.color.holo_blue_bright, android.R.color.holo_purple};
        private String[] colorNames = {"RED", "GREEN", "BLUE", "YELLOW", "GRAY", "BLACK", "CYAN", "MAGENTA"};
        /**
         * Returns a new Pin on each call; a pos outside 0..7 throws
         * ArrayIndexOutOfBoundsException.
         */
        public Pin createPin(int pos) {
            return Pin.builder()
                .setColor(colors[pos])
                .setIcon(R.drawable.ic_account_box_black_24dp)
                .setTitle(colorNames[pos])
                .setFingerPoint(new PointF(-1, -1))
                .build();
        }

        @Override
        public void onBindViewHolder(PinHolder holder, int position) {
            holder.setPin(createPin(position));
        }

        @Override
        public PinHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PinHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false));
        }

        @Override
        public int getItemCount() {
            return colors.length;
        }

        public class PinHolder extends RecyclerView.ViewHolder {

            public PinHolder(View itemView) {
                super(itemView);
            }

            /**
             * Order matters here. setPin copies the pin's (-1, -1) finger point into the
             * drawable's center, and setRadius then sees that unset value and moves the center to
             * (radius, radius). Calling setRadius first would leave the center at (-1, -1). The
             * cast needs itemView to be an ImageView.
             */
            public void setPin(Pin pin) {
                PinDrawable pinDrawable = new PinDrawable(ContextCompat.getDrawable(itemView.getContext(), pin.getIcon()), pin.getIcon());
                pinDrawable.setPin(pin);
                pinDrawable.setRadius(itemView.getContext().getResources().getDimensionPixelSize(R.dimen.debug_radius));
                itemView.setTag(R.id.pin, pin);
                ((ImageView)itemView).setImageDrawable(pinDrawable);
            }
        }
    }
}
