/*
 * Pairs an int id with a preset timing; both are mutable, and the timing stays null until it is
 * set.
 */
package com.milelia.magicair.migratemvp.model.manager.data;

public class BlePreset {

    private int id;
    private BlePresetTiming blePresetTimings;

    public BlePresetTiming getBlePresetTimings() {
        return blePresetTimings;
    }

    public void setBlePresetTimings(BlePresetTiming blePresetTimings) {
        this.blePresetTimings = blePresetTimings;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
