/*
 * Delays the refresh gesture until the finger has moved vertically more than 25 dp from where it
 * went down. Each down event records the start Y and clears the flag. Move events are declined for
 * interception until the distance passes the threshold. After that, every event goes to the parent
 * SwipeRefreshLayout's own interception logic.
 */
package com.milelia.magicair.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SwipeRefreshLayoutWithThreshold extends SwipeRefreshLayout {

    private float initialTouchY;
    private boolean thresholdReached;

    public SwipeRefreshLayoutWithThreshold(Context context) {
        super(context);
    }

    public SwipeRefreshLayoutWithThreshold(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                final MotionEvent copyEvent = MotionEvent.obtain(event);
                initialTouchY = copyEvent.getY();
                thresholdReached = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!thresholdReached) {
                    // 25 dp converted to pixels, e.g. 75 px at density 3.
                    float threshold = 25 * getContext().getResources().getDisplayMetrics().density;
                    float yDiff = Math.abs(initialTouchY - event.getY());
                    if (yDiff > threshold) {
                        thresholdReached = true;
                    } else {
                        return false;
                    }
                }
                break;
        }
        return super.onInterceptTouchEvent(event);
    }
}
