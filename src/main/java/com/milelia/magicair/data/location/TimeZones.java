/*
 * Builds a fixed table of constant-offset time zones from UTC-12:00 to UTC+14:00, including
 * half-hour and three-quarter-hour offsets, and offers two lookups over it. getTimeZoneByHour
 * matches on the current wall-clock hour in each zone, and getTimeZoneByOffset matches on the
 * nearest raw offset. Both scan the table in ascending offset order, so on a tie the earlier (more
 * westerly) entry wins. Both return the first entry, UTC-12:00, when nothing better is found.
 */
package com.milelia.magicair.data.location;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

public class TimeZones {

    /**
     * Entries must stay in ascending offset order, because both lookups rely on the first match
     * winning. Each title becomes the zone's ID.
     */
    public static final TimeZone[] TIME_ZONES = new TimeZone[] {
        createTimeZone(-12f, "UTC-12:00"),
        createTimeZone(-11f, "UTC-11:00"),
        createTimeZone(-10f, "UTC-10:00"),
        createTimeZone(-9.5f, "UTC-09:30"),
        createTimeZone(-9f, "UTC-09:00"),
        createTimeZone(-8f, "UTC-08:00"),
        createTimeZone(-7f, "UTC-07:00"),
        createTimeZone(-6f, "UTC-06:00"),
        createTimeZone(-5f, "UTC-05:00"),
        createTimeZone(-4f, "UTC-04:00"),
        createTimeZone(-3.5f, "UTC-03:30"),
        createTimeZone(-3f, "UTC-03:00"),
        createTimeZone(-2f, "UTC-02:00"),
        createTimeZone(-1f, "UTC-01:00"),
        createTimeZone(0f, "UTC+00:00"),
        createTimeZone(1f, "UTC+01:00"),
        createTimeZone(2f, "UTC+02:00 MSK-1"),
        createTimeZone(3f, "UTC+03:00 MSK"),
        createTimeZone(3.5f, "UTC+03:30"),
        createTimeZone(4f, "UTC+04:00 MSK+1"),
        createTimeZone(4.5f, "UTC+04:30"),
        createTimeZone(5f, "UTC+05:00 MSK+2"),
        createTimeZone(5.5f, "UTC+05:30"),
        createTimeZone(5.75f, "UTC+05:45"),
        createTimeZone(6f, "UTC+06:00 MSK+3"),
        createTimeZone(6.5f, "UTC+06:30"),
        createTimeZone(7f, "UTC+07:00 MSK+4"),
        createTimeZone(8f, "UTC+08:00 MSK+5"),
        createTimeZone(8.5f, "UTC+08:30"),
        createTimeZone(8.75f, "UTC+08:45"),
        createTimeZone(9f, "UTC+09:00 MSK+6"),
        createTimeZone(9.5f, "UTC+09:30"),
        createTimeZone(10f, "UTC+10:00 MSK+7"),
        createTimeZone(10.5f, "UTC+10:30"),
        createTimeZone(11f, "UTC+11:00 MSK+8"),
        createTimeZone(12f, "UTC+12:00 MSK+9"),
        createTimeZone(12.75f, "UTC+12:45"),
        createTimeZone(13f, "UTC+13:00"),
        createTimeZone(14f, "UTC+14:00")
    };

    private static TimeZone createTimeZone(float timeZoneInHours, String title) {
        // Converts hours to milliseconds. For example, 5.75 gives 5.75 * 3,600,000 = 20,700,000.
        // Every listed fraction is exact in float, and the largest value, 14 h = 50,400,000, fits
        // in an int.
        final int millisecondOffset = (int)(timeZoneInHours * 60 * 60 * 1000);
        // A SimpleTimeZone built from only an offset and an ID has no daylight-saving rules, so
        // its offset never changes.
        return new SimpleTimeZone(millisecondOffset, title);
    }

    /**
     * Reads HOUR_OF_DAY (0–23) for the current moment in each zone. Several zones can share an
     * hour; for example, UTC-12 and UTC+12 are 24 hours apart, and +05:30 may share an hour with
     * +05:00. In those cases the first one in the table is returned. An hour outside 0–23 never
     * matches and yields UTC-12:00.
     */
    public static TimeZone getTimeZoneByHour(int hour) {
        for (TimeZone timeZone : TIME_ZONES) {
            Calendar calendar = Calendar.getInstance(timeZone);
            if (calendar.get(Calendar.HOUR_OF_DAY) == hour) {
                return timeZone;
            }
        }
        return TIME_ZONES[0];
    }

    /**
     * tzOffset is in milliseconds. Strict < keeps the earlier entry on ties. For example,
     * 20,000,000 is 200,000 from +05:30 and 700,000 from +05:45, so +05:30 is returned.
     */
    public static TimeZone getTimeZoneByOffset(int tzOffset) {
        TimeZone timeZone = TIME_ZONES[0];
        int difference = Math.abs(tzOffset - timeZone.getRawOffset());
        for (TimeZone tz : TIME_ZONES) {
            int diff = Math.abs(tzOffset - tz.getRawOffset());
            if (diff < difference) {
                timeZone = tz;
                difference = diff;
            }
        }
        return timeZone;
    }

}
