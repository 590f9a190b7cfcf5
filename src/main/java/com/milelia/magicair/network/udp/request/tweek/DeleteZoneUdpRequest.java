/*
 * Deletes one zone on the base station, identified by its zone id.
 */
package com.milelia.magicair.network.udp.request.tweek;

import com.milelia.magicair.network.udp.FrameCode;
import com.milelia.magicair.network.udp.RequestDataBuilder;

public class DeleteZoneUdpRequest extends SendCommandUdpRequest {

    private long zoneId;

    public DeleteZoneUdpRequest(int zoneId) {
        super(FrameCode.DELETE_ZONE);
        this.zoneId = zoneId;
    }

    @Override
    protected byte[] getRequestBody() {
        // The id is widened to long when stored, but only 4 bytes are written, which covers the
        // full int range.
        return new RequestDataBuilder()
                .append(zoneId, 4)
                .build();
    }
}
