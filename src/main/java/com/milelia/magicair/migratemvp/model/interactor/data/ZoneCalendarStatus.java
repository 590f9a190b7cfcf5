/*
 * Calendar statuses, each with its icon drawable resource.
 */
package com.milelia.magicair.migratemvp.model.interactor.data;

import com.milelia.magicair.R;

/**
 *  Status is computed in ZoneCalendarStatusInteractor
 */
public enum ZoneCalendarStatus {
    SYNC(R.drawable.ic_calendar_sync_icon),
    NEW_DEVICES(R.drawable.ic_calendar_new_device_icon),
    NORMAL(R.drawable.ic_calendar_icon),
    /**
     * HIDDEN and PROGRESS carry -1 instead of a drawable id, so getIconDrawable returns -1 for
     * them.
     */
    HIDDEN(-1),
    PROGRESS(-1);

    private int iconDrawable;

    ZoneCalendarStatus(int iconDrawable) {
        this.iconDrawable = iconDrawable;
    }

    public int getIconDrawable() {
        return iconDrawable;
    }
}
