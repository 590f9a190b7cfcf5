/*
 * Builds the ENABLE_CALENDAR command body for one zone: its hardware id in 4 bytes, then 1 to
 * enable or 0 to disable in a single byte.
 */
package com.milelia.magicair.network.udp.request;

import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.network.udp.FrameCode;
import com.milelia.magicair.network.udp.RequestDataBuilder;
import com.milelia.magicair.network.udp.request.tweek.SendCommandUdpRequest;

public class EnableCalendarUdpRequest extends SendCommandUdpRequest {

    private Zone zone;
    private boolean enabled;

    public EnableCalendarUdpRequest(Zone zone, boolean enabled) {
        super(FrameCode.ENABLE_CALENDAR);
        this.zone = zone;
        this.enabled = enabled;
    }

    @Override
    protected byte[] getRequestBody() {
        return new RequestDataBuilder()
                .append(zone.getHardwareId(), 4)
                .append(enabled ? 1 : 0, 1)
                .build();
    }
}
