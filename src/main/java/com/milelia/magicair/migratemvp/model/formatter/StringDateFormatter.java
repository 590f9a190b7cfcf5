/*
 * Turns strings into Dates using the SimpleDateFormat given to the constructor.
 */
package com.milelia.magicair.migratemvp.model.formatter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class StringDateFormatter implements Formatter<String, Date> {

    SimpleDateFormat dateFormat;

    public StringDateFormatter(SimpleDateFormat dateFormat) {
        this.dateFormat = dateFormat;
    }

    @Override
    public Date format(String param) {
        try {
            return dateFormat.parse(param);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Reached only when parsing fails, after the stack trace is printed, so callers must
        // handle a null Date.
        return null;
    }
}
