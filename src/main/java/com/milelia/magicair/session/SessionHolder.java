/*
 * Keeps reminder flags for the session in a map keyed by filter name. Setting a filter stores true
 * and skipping one stores false. The no-argument skip swaps in an empty map, which clears every
 * flag.
 */
package com.milelia.magicair.session;

import androidx.annotation.NonNull;

import java.util.HashMap;

import javax.inject.Inject;

public final class SessionHolder {

    private HashMap<String, Boolean> filterReminders = new HashMap<>();

    @Inject
    public SessionHolder() {
    }

    public boolean filterReminderIsSet(@NonNull String filter) {
        boolean isSet;
        try {
            // A filter never stored gives null, and unboxing null throws; the catch turns that
            // case into false.
            isSet = filterReminders.get(filter);
        } catch (NullPointerException e) {
            isSet = false;
        }
        return isSet;
    }

    public void filterReminderSet(@NonNull String filter) {
        filterReminders.put(filter, true);
    }

    public void filterReminderSkip(@NonNull String filter) {
        filterReminders.put(filter, false);
    }

    public void filterReminderSkip() {
        filterReminders = new HashMap<>();
    }

}
