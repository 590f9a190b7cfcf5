/*
 * Delays the list's own interception of a vertical drag until the finger has moved more than 25 dp
 * from where it went down. Before that point the method returns false, so the touch stays with the
 * list's child views. After the threshold is passed, isDragging lets the rest of the gesture reach
 * ListView's normal handling.
 */
package com.milelia.magicair.ui.views;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

import androidx.annotation.RequiresApi;

public class ListViewWithThreshold extends ListView {

    private float touchStartY;
    private boolean isDragging;

    public ListViewWithThreshold(Context context) {
        super(context);
    }

    public ListViewWithThreshold(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListViewWithThreshold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ListViewWithThreshold(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {

            case MotionEvent.ACTION_DOWN:
                // Records the Y position of the down event as the reference point for the distance
                // check below.
                touchStartY = MotionEvent.obtain(ev).getY();
                isDragging = false;
                break;

            case MotionEvent.ACTION_MOVE:
                if (!isDragging) {

                    // Only vertical distance counts, so horizontal movement alone never passes the
                    // threshold.
                    float touchSlopPx = Math.abs(touchStartY - ev.getY());
                    float touchSlopDP = 25f;
                    float density = getContext().getResources().getDisplayMetrics().density;
                    // The dp value is converted to pixels. At density 2.0 the threshold is 50 px:
                    // a 40 px move returns false, while a 60 px move sets isDragging.
                    float touchSlopDPx = density * touchSlopDP;
                    if (touchSlopPx > touchSlopDPx) {
                        isDragging = true;
                    } else {
                        return false;
                    }
                }
                break;

        }
        return super.onInterceptTouchEvent(ev);
    }
}
