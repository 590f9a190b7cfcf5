/*
 * Drag-reorder list of zones built on DragRecyclerListAdapter, in which each row shows the zone
 * name and exposes a drag handle view. Each call creates an anonymous holder that finds its two
 * views in create and sets the name in bind.
 */
package com.milelia.magicair.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milelia.magicair.R;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.ui.adapters.settings.OnStartDragListener;

public class ZoneOrderSettingsAdapter extends DragRecyclerListAdapter<Zone> {

    public ZoneOrderSettingsAdapter(Context context, OnStartDragListener onStartDragListener) {
        super(context, onStartDragListener);
    }

    @Override
    public RecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DragItemViewHolder<Zone>(mInflater.inflate(R.layout.list_item_zone_order, parent, false)) {
            TextView nameView;
            View dragHandle;

            @Override
            public View draggableView() {
                // The handle image is returned here, not the whole row, and it stays null until
                // create has run.
                return dragHandle;
            }

            @Override
            public void onItemSelected() {

            }

            @Override
            public void onItemClear() {

            }

            @Override
            public void bind(Zone zone) {
                nameView.setText(zone.getName());
            }

            @Override
            protected void create(View view) {
                nameView = view.findViewById(R.id.list_item_zone_order_text_view_name);
                dragHandle = view.findViewById(R.id.list_item_zone_order_image_view_drag);
            }
        };
    }
}
