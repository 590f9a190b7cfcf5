/*
 * Ties a Preset to a clock Pin whose angle encodes a time of day. The pin comes from the preset,
 * its tag points back to this link, and getTime reads the time back from the angle. Equality and
 * hashing use only id.
 */
package com.milelia.magicair.migratemvp.presentation.data;

import com.arellomobile.timecalendar.model.Pin;
import com.arellomobile.timecalendar.view.ClockView;

import java.util.concurrent.TimeUnit;

public class PresetLink {
    private String id;

    private Pin pin;
    private Preset preset;

    /**
     * This constructor sets neither the pin's tag nor its angle.
     */
    public PresetLink(Preset preset) {
        this.preset = preset;
        this.pin = preset.getPin();
    }

    public PresetLink(Preset preset, long time) {
        this.preset = preset;
        this.pin = preset.getPin();
        // Setting the tag lets code that holds only the Pin reach this link.
        this.pin.setTag(this);
        // time is in seconds: it is converted to milliseconds, scaled to degrees, and then 90 is
        // subtracted, so time zero sits at -90 degrees.
        this.pin.setAngle(TimeUnit.SECONDS.toMillis(time) * ClockView.MILLIS_TO_DEGREES - 90);
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PresetLink that = (PresetLink) o;

        // Only id is compared, so two links with null ids are equal, and list comparisons such as
        // Schedule.sameSchedule match links by id alone.
        return id != null ? id.equals(that.id) : that.id == null;
    }

    public String getId() {
        return id;
    }

    public Pin getPin() {
        return pin;
    }

    public Preset getPreset() {
        return preset;
    }

    public long getTime() {
        // Adds back the 90-degree offset and scales by DEGREES_TO_MILLIS; the long cast truncates
        // toward zero.
        return (long) ((getPin().getAngle() + 90) * ClockView.DEGREES_TO_MILLIS);
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPin(Pin pin) {
        this.pin = pin;
    }

    /**
     * Swaps in the new preset's pin but carries over the old pin's angle, so the link keeps its
     * time; this needs pin to be non-null.
     */
    public void setPreset(Preset preset) {
        this.preset = preset;
        float angle = pin.getAngle();
        this.pin = preset.getPin();
        this.pin.setAngle(angle);
        this.pin.setTag(this);
    }

    @Override
    public String toString() {
        return "\n" +
                "PresetLink{" +
                "pin=" + pin +
                ",\npreset=" + preset +
                "}\n";
    }

}
