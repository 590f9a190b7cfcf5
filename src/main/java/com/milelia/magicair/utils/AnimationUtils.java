/*
 * expand and collapse only choose the start, target and final heights and what happens afterwards.
 * animate drives the layout height frame by frame and calls the given listener at the end;
 * collapse uses that listener to hide the view before the caller's own listener runs.
 */
package com.milelia.magicair.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.annotation.Nullable;

/**
 * Expands a view from no height to its measured height, or collapses it to none and hides it;
 * the listener, if any, runs when the animation ends.
 */
public class AnimationUtils {

    private static final long DURATION = 300;

    public static void expand(View view, @Nullable Runnable listener) {
        // Measures at the parent's exact width with unbounded height to get the full content
        // height. The parent must already be laid out, or its width is 0.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY);
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int targetHeight = view.getMeasuredHeight();
        // The height goes to 0 before the view is shown, so it never appears at full size for a
        // frame.
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        animate(view, 0, targetHeight, ViewGroup.LayoutParams.WRAP_CONTENT, listener);
    }

    public static void collapse(View view, @Nullable Runnable listener) {
        // Starts from the last measured height. Once the animation ends, the view is hidden and
        // its height reset to WRAP_CONTENT before the caller's listener runs.
        animate(view, view.getMeasuredHeight(), 0, 0, () -> {
            view.setVisibility(View.GONE);
            view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            if (listener != null) {
                listener.run();
            }
        });
    }

    private static void animate(View view, int fromHeight, int toHeight, int endHeight, @Nullable Runnable listener) {
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The last frame uses endHeight, so an expanded view keeps WRAP_CONTENT and
                // follows later content changes. Other frames interpolate linearly and truncate: 0
                // to 300 at 0.5 gives 150.
                view.getLayoutParams().height = interpolatedTime == 1 ? endHeight : (int) (fromHeight + (toHeight - fromHeight) * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(DURATION);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (listener != null) {
                    listener.run();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animation);
    }
}
