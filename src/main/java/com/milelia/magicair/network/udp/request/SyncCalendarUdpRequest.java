/*
 * Links a zone to a calendar on the base station. The body is the zone hardware id in four bytes
 * followed by the calendar id in a two-wide field, and the reply is handled by
 * SendCommandUdpRequest.
 */
package com.milelia.magicair.network.udp.request;

import android.text.TextUtils;

import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.network.udp.FrameCode;
import com.milelia.magicair.network.udp.RequestDataBuilder;
import com.milelia.magicair.network.udp.request.tweek.SendCommandUdpRequest;

public class SyncCalendarUdpRequest extends SendCommandUdpRequest {
    private Zone zone;
    private String calendarId;

    public SyncCalendarUdpRequest(Zone zone, String calendarId) {
        super(FrameCode.SYNC_CALENDAR);
        this.zone = zone;
        this.calendarId = calendarId;
    }

    @Override
    protected byte[] getRequestBody() {
        RequestDataBuilder builder = new RequestDataBuilder();
        builder.append(zone.getHardwareId(), 4);

        // TextUtils.isEmpty covers both null and "". In either case the number 0 is sent in two
        // bytes instead of a string.
        if (TextUtils.isEmpty(calendarId)) {
            builder.append(0, 2);
        } else {
            builder.append(calendarId, 2);
        }
        return builder.build();
    }
}
