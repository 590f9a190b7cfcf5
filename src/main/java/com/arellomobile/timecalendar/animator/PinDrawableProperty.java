/*
 * Exposes PinDrawable's visibility to ObjectAnimator as a Float property, forwarding get and set
 * to getVisibility and setVisibility and logging each call.
 */
package com.arellomobile.timecalendar.animator;

import android.util.Log;
import android.util.Property;

import com.arellomobile.timecalendar.drawable.PinDrawable;

public class PinDrawableProperty  extends Property<PinDrawable, Float> {
    public static final String TAG = "PinDrawableProperty";
    public PinDrawableProperty(Class<Float> type) {
        super(type, "visibility");
    }

    @Override
    public Float get(PinDrawable object) {
        Log.d(TAG, "get " + object.getVisibility());
        return object.getVisibility();
    }

    @Override
    public void set(PinDrawable object, Float value) {
        // Logs the value from before the update, not the new one.
        Log.d(TAG, "set " + object.getVisibility());
        object.setVisibility(value);
    }
}
