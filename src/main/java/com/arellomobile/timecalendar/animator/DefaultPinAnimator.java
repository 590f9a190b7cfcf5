/*
 * Animates a PinDrawable's visibility with an ObjectAnimator over 250 ms: from 0 to 1 for an added
 * pin and from 1 to 0 for a removed one. Each frame passes through PinDrawableProperty into
 * setVisibility, which scales the drawn radius and alpha, and the optional callback then receives
 * the segment and progress.
 */
package com.arellomobile.timecalendar.animator;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

import com.arellomobile.timecalendar.drawable.PinDrawable;
import com.arellomobile.timecalendar.model.Segment;

public class DefaultPinAnimator implements PinAnimator {

    @Override
    public void animateAddPin(PinDrawable pin, final Segment segment, final BiConsumer<Segment, Float> callback) {
        ObjectAnimator animator = ObjectAnimator.ofObject(pin, new PinDrawableProperty(Float.class), new FloatEvaluator(), new Float[] {0f, 1f});
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (callback != null) {
                    callback.accept(segment, animation.getAnimatedFraction());
                }
            }
        });
        animator.setDuration(250);
        animator.start();
    }

    @Override
    public void animateRemovePin(PinDrawable pin, final Segment segment, final BiConsumer<Segment, Float> callback) {
        ObjectAnimator animator = ObjectAnimator.ofObject(pin, new PinDrawableProperty(Float.class), new FloatEvaluator(), new Float[] {1f, 0f});
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // getAnimatedFraction still rises from 0 to 1 during removal while visibility
                // falls, so the callback must invert it to follow the shrinking value.
                if (callback != null) {
                    callback.accept(segment, animation.getAnimatedFraction());
                }
            }
        });
        animator.setDuration(250);
        animator.start();
    }
}
