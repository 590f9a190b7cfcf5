/*
 * Sends a zero field, the month in the upper nibble of one field, then day, hour, minute and
 * second, followed by zero fields of width 4, 4 and 3.
 */
package com.milelia.magicair.migratemvp.model.manager.data.ble.request;

import com.milelia.magicair.migratemvp.model.manager.data.ble.BleFrameCode;
import com.milelia.magicair.network.udp.RequestDataBuilder;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Sends the current time in the given time zone to the device.
 */
public class SetupTimeZoneRequest  extends BleRequest {

    TimeZone timeZone;

    public SetupTimeZoneRequest(TimeZone timeZone) {
        super(BleFrameCode.SETUP_TIME);
        this.timeZone = timeZone;
    }

    @Override
    protected byte[] getBody() throws Exception {
        Calendar calendar = Calendar.getInstance(timeZone);
        // Calendar months count from 0, so adding 1 makes March 3.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);

        int value = 0x00;
        RequestDataBuilder requestDataBuilder = new RequestDataBuilder();
        requestDataBuilder.append(0, 1);
        // With value fixed at 0, this is just the month shifted left four bits: March gives 0x30
        // and December 0xC0, leaving the low nibble zero.
        requestDataBuilder.append( value + (month << 4), 1);
        requestDataBuilder.append(day, 1);
        requestDataBuilder.append(hour, 1);
        requestDataBuilder.append(minute, 1);
        requestDataBuilder.append(second, 1);
        // crc
        requestDataBuilder.append(0, 4);
        requestDataBuilder.append(0, 4);
        requestDataBuilder.append(0, 3);

        return requestDataBuilder.build();
    }
}
