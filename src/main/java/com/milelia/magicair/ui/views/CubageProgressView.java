/*
 * Shows progress as a horizontal row of equal-width cells, one cell per unit of maximum progress;
 * setMaxProgress creates the cells. setCurrentProgress highlights the first N cells. It either
 * applies an accent colour straight away or starts each cell's TransitionDrawable after a delay,
 * so the cells light up one after another. Cells that were already highlighted are tinted again
 * instantly, so only newly reached cells animate. Nested ViewGroups are walked recursively, and
 * every leaf view is tinted.
 */
package com.milelia.magicair.ui.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.milelia.magicair.R;
import com.milelia.magicair.anlibLibrary.inject.injectors.InjectSavedState;

@SuppressWarnings({"unused", "WeakerAccess"})
public class CubageProgressView extends LinearLayout {

    // Each cell's transition lasts this long, and each newly lit cell starts half this time, 300
    // ms, after the previous one.
    public final static int DURATION_MILLIS = 600;

    @InjectSavedState
    private int currentProgress;

    public CubageProgressView(Context context) {
        super(context);
        init(context, null);
    }

    @Override
    public void setOrientation(int orientation) {
        // orientation is always horizontal
    }

    public CubageProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CubageProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CubageProgressView(Context context, AttributeSet attrs, int defStyleAttr,
                              int defStyleRes
    ) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    // A group is handled by recursing through applyToChildren with a null maxProgress, so every
    // descendant gets the same delay and mode.
    private void animateView(View view, final int delay, final boolean animate) {
        if (view instanceof ViewGroup) {
            applyToChildren((ViewGroup) view, null, delay, 0, animate);
        } else {
            tintView(view, delay, animate);
        }
    }

    private void tintView(final View view, final int delay, final boolean animate) {
        // The animated path needs the ImageView's drawable, or any other view's background, to be
        // a TransitionDrawable. The colour filter is cleared first, so the transition shows its
        // own colours instead of an earlier accent tint.
        if (animate) {
            TransitionDrawable transitionDrawable;
            if (view instanceof ImageView) {
                ImageView imageView = (ImageView) view;
                imageView.setColorFilter(null);
                transitionDrawable = (TransitionDrawable) imageView.getDrawable();
            } else {
                transitionDrawable = (TransitionDrawable) view.getBackground();
            }

            new Handler().postDelayed(() -> startDrawableTransition(transitionDrawable), delay);
        } else {
            // SRC_ATOP paints the accent colour only over opaque image pixels and keeps
            // transparent areas. A non-image view gets a plain accent background instead.
            PorterDuff.Mode porterDuffMode = PorterDuff.Mode.SRC_ATOP;
            PorterDuffColorFilter colorFilter =
                    new PorterDuffColorFilter(ContextCompat.getColor(getContext(), R.color.accent),
                            porterDuffMode
                    );
            if (view instanceof ImageView) {
                ImageView imageView = (ImageView) view;
                imageView.setColorFilter(colorFilter);
            } else {
                view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.accent));
            }
        }
    }

    // With a null maxProgress, every child gets the given delay. Otherwise, children below
    // skipUpTo are tinted instantly, and those from skipUpTo up to maxProgress get a delay of (i -
    // skipUpTo) * 300. Any others are left as they are. Going from 2 to 5 of 6 cells tints cells 0
    // and 1 at once and gives cells 2, 3 and 4 delays of 0, 300 and 600, while cell 5 is not
    // touched.
    private void applyToChildren(ViewGroup group,
                                 Integer maxProgress,
                                 Integer delay,
                                 int skipUpTo,
                                 boolean animate
    ) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (maxProgress != null && i < skipUpTo) {
                animateView(group.getChildAt(i), 0, false);
            } else if (maxProgress == null || i < maxProgress) {
                if (maxProgress != null) {
                    delay = Math.max((i - skipUpTo) * DURATION_MILLIS / 2, 0);
                }
                animateView(group.getChildAt(i), delay, animate);
            }
        }
    }

    private void init(Context context, AttributeSet attrs) {
        // super is called because this class's own setOrientation does nothing.
        super.setOrientation(LinearLayout.HORIZONTAL);
        if (attrs != null) {
            TypedArray a = null;
            try {
                a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.CubageProgressView, 0, 0);
                a.getResourceId(0, -1);
            } finally {
                if (a != null) a.recycle();
            }
        }
    }

    public int getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(int currentProgress, boolean animate) {
        int childCount = getChildCount();
        // The request is capped at the number of cells, and skipUpTo is the lower of the old and
        // new progress. For example, an old value of 2 and a request of 10 with 6 cells gives 6
        // and skipUpTo 2.
        if (childCount < currentProgress) currentProgress = childCount;
        int skipUpTo = Math.min(Math.min(this.currentProgress, childCount), currentProgress);
        applyToChildren(this, currentProgress, 0, skipUpTo, animate);
        this.currentProgress = currentProgress;
    }

    public void setMaxProgress(int maxProgress) {
        // Every cell is rebuilt, so any earlier highlighting disappears with the old views.
        removeAllViews();
        final Context context = getContext();
        for (int i = 0; i < maxProgress; i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_cubage_progress, this, false);
            // Width 0 with weight 1 splits the row evenly between all cells.
            view.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1F));
            addView(view);
        }
    }

    private static void startDrawableTransition(TransitionDrawable transitionDrawable) {
        transitionDrawable.startTransition(DURATION_MILLIS);
    }
}
