/*
 * String names for analytics user properties recording device types the user owns, plus a
 * news-notification consent tag.
 */
package com.milelia.magicair.firebase;

public final class UserPropertyTion
{
    /**
     * Separate from the PROP_ names below, which all share the user_has_ prefix.
     */
    public static final String TAG_NOTIFICATION_NEWS_ACCEPT = "notification_news_accept";

    public static final String PROP_USER_HAS_DANFOSS = "user_has_danfoss";
    public static final String PROP_USER_HAS_CO2 = "user_has_CO2";
    public static final String PROP_USER_HAS_IR = "user_has_IR";
    public static final String PROP_USER_HAS_CLEVER = "user_has_clever";
    public static final String PROP_USER_HAS_O2 = "user_has_O2";
    public static final String PROP_USER_HAS_3S = "user_has_3S";
    public static final String PROP_USER_HAS_4S = "user_has_4S";
}
