/*
 * Immutable holder of a status text, the zone calendar status it belongs to, and whether an action
 * goes with it.
 */
package com.milelia.magicair.migratemvp.model.interactor.data;

public class ZoneCalendarStatusMessage {
    private final String message;
    private final boolean hasAction;
    private final ZoneCalendarStatus status;

    public ZoneCalendarStatusMessage(String message, boolean hasAction, ZoneCalendarStatus status) {
        this.message = message;
        this.hasAction = hasAction;
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public boolean isHasAction() {
        return hasAction;
    }

    public ZoneCalendarStatus getStatus() {
        return status;
    }
}
