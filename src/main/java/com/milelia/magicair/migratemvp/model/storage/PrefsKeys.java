/*
 * Holds preference key names for the turbo period and for the filter-change reminder and news
 * notification consent flags.
 */
package com.milelia.magicair.migratemvp.model.storage;

public final class PrefsKeys {

    public final static String PREFS_KEY_TURBO_PERIOD = "turbo_period_4S";
    public final static String PREF_FILTER_CHANGE_REMIND_ACCEPT = "notifications_filter_change_remind_accepted";
    public final static String PREF_NEWS_RECEIVING_ACCEPT = "notifications_receive_news_accepted";
}
