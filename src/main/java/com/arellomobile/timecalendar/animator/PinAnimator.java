/*
 * Contract for animating a PinDrawable in or out, reporting progress for a Segment to a callback.
 */
package com.arellomobile.timecalendar.animator;

import com.arellomobile.timecalendar.drawable.PinDrawable;
import com.arellomobile.timecalendar.model.Segment;

public interface PinAnimator {
    void animateAddPin(PinDrawable pin, Segment segment, BiConsumer<Segment, Float> callback);
    void animateRemovePin(PinDrawable pin, Segment segment, BiConsumer<Segment, Float> callback);
}
