package com.milelia.magicair.migratemvp.model.formatter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * DateFormat instances are not synchronized, so share one formatter across threads only with care.
 */
public class DateStringFormatter implements Formatter<Date, String> {

    private DateFormat dateFormat;

    public DateStringFormatter(DateFormat dateFormat) {
        this.dateFormat = dateFormat;
    }

    /**
     * Formats in UTC, so a duration given as a Date from the epoch shows as it is in any time zone.
     */
    public static DateStringFormatter utc(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return new DateStringFormatter(format);
    }

    @Override
    public String format(Date param) {
        return dateFormat.format(param);
    }

}
