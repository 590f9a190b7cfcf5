/*
 * Lists the statistics time ranges, each with the text Gson reads and writes, its length in
 * milliseconds and a string resource id; for example, TWELVE_HOURS is 12 * 3600 * 1000 =
 * 43,200,000 ms.
 */
package com.milelia.magicair.data;

import com.google.gson.annotations.SerializedName;
import com.milelia.magicair.R;

public enum ZoneStatsPeriod {
    /**
     * Each SerializedName value matches mName, so Gson and toString use the same text.
     */
    @SerializedName("12hours")
    TWELVE_HOURS("12hours", 12 * 3600 * 1000L, R.string.analytics_select_12h),
    @SerializedName("1day")
    DAY("1day", 24 * 3600 * 1000L, R.string.analytics_select_1d),
    @SerializedName("3days")
    THREE_DAYS("3days", 3 * 24 * 3600 * 1000L, R.string.analytics_select_3d),
    @SerializedName("1week")
    WEEK("1week", 7 * 24 * 3600 * 1000L, R.string.analytics_select_1w),
    @SerializedName("1month")
    MOUNTH("1month", 2620800000L, R.string.analytics_select_1m);

    private String mName;
    private long mTime;
    private int mAnalyticsEventResId;

    ZoneStatsPeriod(String name, long time, int analyticsEventResId) {
        mName = name;
        mTime = time;
        mAnalyticsEventResId = analyticsEventResId;
    }

    public int getAnalyticsEventResId() {
        return mAnalyticsEventResId;
    }

    public String getName() {
        return mName;
    }

    public long getTime() {
        return mTime;
    }

    /**
     * Returns the wire name, so concatenating TWELVE_HOURS gives "12hours" rather than the
     * constant name.
     */
    @Override
    public String toString() {
        return getName();
    }
}
