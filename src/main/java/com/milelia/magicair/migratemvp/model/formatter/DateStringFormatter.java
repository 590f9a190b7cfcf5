package com.milelia.magicair.migratemvp.model.formatter;

import java.text.DateFormat;
import java.util.Date;

/**
 * DateFormat instances are not synchronized, so share one formatter across threads only with care.
 */
public class DateStringFormatter implements Formatter<Date, String> {

    private DateFormat dateFormat;

    public DateStringFormatter(DateFormat dateFormat) {
        this.dateFormat = dateFormat;
    }

    @Override
    public String format(Date param) {
        return dateFormat.format(param);
    }

}
