/*
 * Decides whether a pull-to-refresh may start by checking several registered views instead of a
 * single target. canChildScrollUp blocks the gesture unless some shown registered view is already
 * at its top. When no views are registered it always blocks.
 */
package com.milelia.magicair.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class MultiSwipeRefreshLayout extends SwipeRefreshLayout {

    private View[] swipeableChildren;

    public MultiSwipeRefreshLayout(Context context) {
        super(context);
    }

    public MultiSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private static boolean canViewScrollUp(View v) {
        boolean canScroll = true;
        if (v instanceof AbsListView) {
            AbsListView absListView = (AbsListView) v;
            // A list with no children cannot scroll. Otherwise it can scroll up when its first
            // visible item is past index 0 or that item's top sits above the top padding.
            canScroll = absListView.getChildCount() > 0
                    && (absListView.getFirstVisiblePosition() > 0 || absListView.getChildAt(0)
                    .getTop() < absListView.getPaddingTop());
        } else {
            // Non-list views count as scrollable up only while their vertical scroll offset is
            // positive.
            canScroll = v.getScrollY() > 0;
        }
        return canScroll;
    }

    @Override
    public boolean canChildScrollUp() {
        if (swipeableChildren != null && swipeableChildren.length > 0) {
            for (View v : swipeableChildren) {
                // Null entries and views that are not shown are skipped, so a hidden view never
                // enables refresh.
                if (v != null && v.isShown() && !canViewScrollUp(v)) {
                    return false;
                }
            }
            return true;
        } else {
            return true;
        }
    }

    /**
     * Ids are resolved once at call time, so this must run after the children exist; an id that is
     * not found leaves a null entry.
     */
    public void setSwipeableChildren(final int... ids) {
        swipeableChildren = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            swipeableChildren[i] = findViewById(ids[i]);
        }
    }
}
