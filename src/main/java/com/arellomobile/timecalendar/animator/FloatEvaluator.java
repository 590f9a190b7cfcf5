/*
 * Linear interpolation between two Floats; for example, fraction 0.25 from 1 to 0 gives 0.75.
 */
package com.arellomobile.timecalendar.animator;

import android.animation.TypeEvaluator;

public class FloatEvaluator implements TypeEvaluator<Float> {
    @Override
    public Float evaluate(float fraction, Float startValue, Float endValue) {
        return startValue + fraction * (endValue - startValue);
    }
}
