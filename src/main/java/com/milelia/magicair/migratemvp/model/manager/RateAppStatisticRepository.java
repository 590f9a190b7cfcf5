/*
 * Stores the counters and flags that drive a rate-the-app dialog in the app's default
 * SharedPreferences. Every method is a static get or set on one key. There are two parallel sets:
 * one counted from first install and one counted from the latest update, plus the first installed
 * version and a reset marker. Getters fall back to 0 or false when a key is absent, so a fresh
 * install reads as zero starts and no dialog shown. Writes use apply(), which updates the
 * in-memory preferences at once and saves to disk in the background, so a read straight after a
 * write sees the new value.
 */
package com.milelia.magicair.migratemvp.model.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;

/**
 * Every call looks up the default preferences for the given context, so this class keeps no
 * instance state of its own.
 */
public final class RateAppStatisticRepository {

    /**
     * These strings are the stored preference names, so renaming one makes existing installs read
     * the default value again.
     */
    private static final String PREFS_FIRST_INSTALLED_VERSION = "PREFS_FIRST_INSTALLED_VERSION";

    private static final String FROM_FIRST_INSTALL_DIALOG_WAS_SHOWED = "FROM_FIRST_INSTALL_DIALOG_WAS_SHOWED";

    private static final String APP_STARTS_COUNTER = "APP_STARTS_COUNTER";

    private static final String APP_USAGE_PERIOD = "APP_USAGE_PERIOD";


    private static final String FROM_UPDATE_DIALOG_WAS_SHOWED = "FROM_UPDATE_DIALOG_WAS_SHOWED";

    private static final String FROM_UPDATE_APP_STARTS_COUNTER = "FROM_UPDATE_APP_STARTS_COUNTER";

    private static final String FROM_UPDATE_APP_USAGE_PERIOD = "FROM_UPDATE_APP_USAGE_PERIOD";


    private static final String APP_VERSION_COUNTER_WAS_RESET = "APP_VERSION_COUNTER_WAS_RESET";


    public static int getFirstInstalledVersion(@NonNull final Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // A result of 0 means no version has been recorded yet.
        return sharedPreferences.getInt(PREFS_FIRST_INSTALLED_VERSION, 0);
    }

    public static void setFirstInstalledVersion(@NonNull final Context context, final int version) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putInt(PREFS_FIRST_INSTALLED_VERSION, version).apply();
    }


    public static boolean getFromInstallDialogWasShowedFlag(@NonNull final Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(FROM_FIRST_INSTALL_DIALOG_WAS_SHOWED, false);
    }

    public static void setFromInstallDialogWasShowedFlag(@NonNull final Context context, final boolean wasShowed) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putBoolean(FROM_FIRST_INSTALL_DIALOG_WAS_SHOWED, wasShowed)
                .apply();
    }


    public static int getFromInstallAppStartCounter(@NonNull final Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getInt(APP_STARTS_COUNTER, 0);
    }

    public static void setFromInstallAppStartCounter(@NonNull final Context context,
                                                       final int counter) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putInt(APP_STARTS_COUNTER, counter)
                .apply();
    }

    /**
     * This is a read-modify-write: it reads the current count (0 if unset) and stores count plus
     * one, so 4 becomes 5 and an unset key becomes 1.
     */
    public static void increaseFromInstallAppStartCounter(@NonNull final Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        int currentStartCounter = sharedPreferences.getInt(APP_STARTS_COUNTER, 0);
        sharedPreferences.edit()
                .putInt(APP_STARTS_COUNTER, currentStartCounter + 1)
                .apply();
    }


    /**
     * The value is read with getLong, so the key must only ever be written as a long.
     * SharedPreferences throws ClassCastException if the stored value has another type.
     */
    public static long getFromInstallPeriodDaysCounter(@NonNull final Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getLong(APP_USAGE_PERIOD, 0);
    }

    public static void setFromInstallPeriodDaysCounter(@NonNull final Context context,
                                                       final long periodDays) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putLong(APP_USAGE_PERIOD, periodDays)
                .apply();
    }


    /**
     * The update-scoped flag and counters use keys separate from the install-scoped ones, so
     * writing one set leaves the other unchanged.
     */
    public static boolean getFromUpdateDialogWasShowedFlag(@NonNull final Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(FROM_UPDATE_DIALOG_WAS_SHOWED, false);
    }

    public static void setFromUpdateDialogWasShowedFlag(@NonNull final Context context, final boolean wasShowed) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putBoolean(FROM_UPDATE_DIALOG_WAS_SHOWED, wasShowed)
                .apply();
    }


    public static int getFromUpdateAppStartCounter(@NonNull final Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getInt(FROM_UPDATE_APP_STARTS_COUNTER, 0);
    }

    public static void setFromUpdateAppStartCounter(@NonNull final Context context,
                                                  final int counter) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putInt(FROM_UPDATE_APP_STARTS_COUNTER, counter)
                .apply();
    }

    /**
     * The method is synchronized on the class, so two calls to it cannot interleave their read and
     * write. Two concurrent calls starting from 2 end at 4.
     */
    public synchronized static void increaseFromUpdateAppStartCounter(@NonNull final Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        int currentStartCounter = sharedPreferences.getInt(FROM_UPDATE_APP_STARTS_COUNTER, 0);
        sharedPreferences.edit()
                .putInt(FROM_UPDATE_APP_STARTS_COUNTER, currentStartCounter + 1)
                .apply();
    }


    public static long getFromUpdatePeriodDaysCounter(@NonNull final Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getLong(FROM_UPDATE_APP_USAGE_PERIOD, 0);
    }

    public static void setFromUpdatePeriodDaysCounter(@NonNull final Context context,
                                                      final long periodDays) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putLong(FROM_UPDATE_APP_USAGE_PERIOD, periodDays)
                .apply();
    }


    /**
     * The value is stored as an int under its own key, and this returns 0 until a value has been
     * set.
     */
    public static int getFromUpdateVersionCounterWasReset(@NonNull final Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getInt(APP_VERSION_COUNTER_WAS_RESET, 0);
    }

    /**
     * The given int is stored unchanged under the reset key, and the getter returns exactly that
     * value.
     */
    public static void setFromUpdateVersionCounterWasReset(@NonNull final Context context,
                                                      final int periodDays) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putInt(APP_VERSION_COUNTER_WAS_RESET, periodDays)
                .apply();
    }

}
