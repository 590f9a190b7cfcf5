/*
 * A ViewPager turned on its side. Touch coordinates are swapped between the X and Y axes before
 * the horizontal ViewPager logic sees them, and a page transformer cancels the horizontal slide
 * and moves pages vertically instead. While handleTouchEvents is true, both touch methods return
 * false and the pager ignores touches.
 */
package com.milelia.magicair.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class VerticalViewPager extends ViewPager {

    private boolean handleTouchEvents;

    public VerticalViewPager(Context context) {
        super(context);
        init();
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setPageTransformer(true, new VerticalPageTransformer());
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * Swaps the X and Y coordinates of your touch event.
     */

    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();

        // Maps each coordinate proportionally onto the other axis: in a 200×400 view, (100, 100)
        // becomes (50, 200). The event is changed in place and returned.
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;

        ev.setLocation(newX, newY);

        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted;

        if (handleTouchEvents) {
            intercepted = false;
        } else {
            intercepted = super.onInterceptTouchEvent(swapXY(ev));
            // Swapping again restores the original coordinates, e.g. (50, 200) maps back to (100,
            // 100), so children that receive this event afterwards see it unchanged.
            swapXY(ev);
        }
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean processed;

        if (handleTouchEvents) {
            processed = false;
        } else {
            processed = super.onTouchEvent(swapXY(ev));
        }
        return processed;
    }

    public void setHandleTouchEvent(boolean value) {
        handleTouchEvents = value;
    }

    /**
     * Class to transform child view.
     */

    private class VerticalPageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View view, float position) {
            if (position < -1) { // [-Infinity, -1)
                // This view is way left
                view.setAlpha(0);
            } else if (position <= 1) { // [-1, 1]
                // Pages within one position of the current one stay visible; e.g. position 0.5 is
                // shifted back by half its width and down by half its height.
                view.setAlpha(1);

                // Counteract the default slide transition
                view.setTranslationX(view.getWidth() * -position);

                // set Y position to swipe in from bottom
                float yPosition = position * view.getHeight();
                view.setTranslationY(yPosition);
            } else { // (1,+Infinity]
                // This view is way right
                view.setAlpha(0);
            }
        }
    }
}
