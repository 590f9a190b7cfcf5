/*
 * Pairs a DeviceShortInfo with a replacement state that starts at NOT_REPLACED, changes only
 * through setState, and is read back through three boolean checks.
 */
package com.milelia.magicair.data.device;

import java.io.Serializable;

public class ReplacementDevice implements Serializable {

    private DeviceShortInfo deviceShortInfo;

    public enum State {
        NOT_REPLACED,
        IN_PROGRESS,
        REPLACED,
        ERROR
    }

    private State state = State.NOT_REPLACED;

    public ReplacementDevice(DeviceShortInfo deviceShortInfo) {
        this.deviceShortInfo = deviceShortInfo;
    }

    public DeviceShortInfo getDeviceShortInfo() {
        return deviceShortInfo;
    }

    public boolean inProgress() {
        return state == State.IN_PROGRESS;
    }

    public boolean isErrorState() {
        return state == State.ERROR;
    }

    public boolean isReplaced() {
        return state == State.REPLACED;
    }

    /**
     * No order of transitions is enforced; any state, null included, is accepted, and null makes
     * all three checks return false.
     */
    public void setState(State state) {
        this.state = state;
    }
}
