/*
 * Writes one schedule preset: the WRITE marker, the three preset bytes from BlePresetDevice, and
 * the time of day taken from the date. Zero fields labelled crc and N/A follow.
 */
package com.milelia.magicair.migratemvp.model.manager.data.ble.request;

import com.milelia.magicair.migratemvp.model.manager.data.ble.BleFrameCode;
import com.milelia.magicair.network.udp.RequestDataBuilder;

import java.util.Calendar;
import java.util.Date;

public class SetupScheduleRequset extends BleRequest {
    public static final byte READ = 0x01;
    public static final byte WRITE = 0x00;
    private Date date;
    private BlePresetDevice presetDevice;

    public SetupScheduleRequset(Date date, BlePresetDevice presetDevice) {
        super(BleFrameCode.SETUP_PRESET);
        this.date = date;
        this.presetDevice = presetDevice;
    }

    private byte[] appendTime() {
        RequestDataBuilder rdb = new RequestDataBuilder();
        // Calendar.getInstance uses the default time zone, so the fields come out in local time; a
        // date at 14:05:09 local yields 14, 5 and 9. Only the time of day is sent.
        Calendar cal = Calendar.getInstance();
        cal.setTime(this.date);
        rdb.append(cal.get(Calendar.HOUR_OF_DAY), 1);
        rdb.append(cal.get(Calendar.MINUTE), 1);
        rdb.append(cal.get(Calendar.SECOND), 1);

        return rdb.build();
    }


    @Override
    protected byte[] getBody() throws Exception {
        RequestDataBuilder requestDataBuilder = new RequestDataBuilder();
        requestDataBuilder.append(WRITE, 1);
        requestDataBuilder.append(presetDevice.getBinaryResult());
        requestDataBuilder.append(appendTime());
        // crc
        requestDataBuilder.append(0, 4);
        requestDataBuilder.append(0, 4);
        // N/A
        requestDataBuilder.append(0, 2);
        return requestDataBuilder.build();
    }
}
