/*
 * Reports long presses on RecyclerView items to a callback. Each touch event the RecyclerView
 * offers for interception is fed to a GestureDetector. That detector's listener, the inner
 * long-press detector, keeps the RecyclerView from the latest event. When the detector fires a
 * long press, the child view under the press point and its layout position are passed to the
 * callback. Interception is always declined, so taps and scrolls reach the list as usual.
 */
package com.arellomobile.timecalendar.listener;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemMotionListener implements RecyclerView.OnItemTouchListener {
    private final OnItemMotionEventListener listener;
    private final LongPressDetector longPressDetector;
    private final GestureDetector gestureDetector;

    /**
     * Needs its RecyclerView set before onLongPress runs. onInterceptTouchEvent stores it on every
     * event before feeding the detector, so it is set by the time a press completes.
     */
    private class LongPressDetector extends GestureDetector.SimpleOnGestureListener {
        private RecyclerView recyclerView;

        public void setRecyclerView(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        private int getChildPosition(View view) {
            return recyclerView.getChildLayoutPosition(view);
        }

        private View findChildUnder(MotionEvent ev) {
            return recyclerView.findChildViewUnder(ev.getX(), ev.getY());
        }

        private boolean hasListener(View childView) {
            // A press on empty space between items gives a null child, and the callback may be
            // null. Either case ignores the long press.
            return childView != null && listener != null;
        }
        @Override
        public void onLongPress(MotionEvent ev) {
            View childView = findChildUnder(ev);
            if (hasListener(childView)) {
                int position = getChildPosition(childView);
                listener.onItemLongClick(childView, position);
            }
        }
    }

    public interface OnItemMotionEventListener {
        void onItemLongClick(View view, int position);
    }

    public RecyclerItemMotionListener(Context context, OnItemMotionEventListener listener) {
        this.listener = listener;
        this.longPressDetector = new LongPressDetector();
        this.gestureDetector = new GestureDetector(context, longPressDetector);
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // This is set before the event is fed because the detector calls onLongPress later, using
        // whichever RecyclerView was stored last.
        longPressDetector.setRecyclerView(rv);
        gestureDetector.onTouchEvent(e);
        // Returning false never claims the gesture, so the RecyclerView keeps handling scrolls and
        // clicks, and this class's onTouchEvent is not reached.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
