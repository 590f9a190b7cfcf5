/*
 * Holds an hours, minutes and seconds duration as a Date whose millisecond value is the total;
 * Lombok generates getDate().
 */
package com.milelia.magicair.migratemvp.model.manager.data;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import lombok.Getter;

@Getter
public class BlePresetTiming {

    private Date date;

    public BlePresetTiming(int hours, int minutes, int seconds) {
        // For example, (1, 30, 0) gives 3,600,000 + 1,800,000 = 5,400,000 ms; the inputs are not
        // range-checked.
        date = new Date(TimeUnit.HOURS.toMillis(hours) + TimeUnit.MINUTES.toMillis(minutes) + TimeUnit.SECONDS.toMillis(seconds));
    }

}
