/*
 * Sends a zone's new name to the base station as a command. Reply handling is left entirely to
 * SendCommandUdpRequest.
 */
package com.milelia.magicair.network.udp.request;

import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.network.udp.FrameCode;
import com.milelia.magicair.network.udp.RequestDataBuilder;
import com.milelia.magicair.network.udp.UdpException;
import com.milelia.magicair.network.udp.request.tweek.SendCommandUdpRequest;

public class RenameZoneUdpRequest extends SendCommandUdpRequest {
    private Zone zone;

    public RenameZoneUdpRequest(Zone zone) {
        super(FrameCode.RENAME_ZONE);
        this.zone = zone;
    }

    @Override
    protected byte[] getRequestBody() {
        // Body layout: a four-byte hardware id, the name in a 100-wide field, then the zone type's
        // enum ordinal in one byte. Reordering the ZoneType constants therefore changes what is
        // sent.
        RequestDataBuilder builder = new RequestDataBuilder();
        builder.append(zone.getHardwareId(), 4);
        builder.append(zone.getName(), 100);
        builder.append(zone.getZoneType().ordinal(), 1);
        return builder.build();
    }

    @Override
    protected boolean processResponse(FrameCode frameCode, byte[] body) throws UdpException {
        return super.processResponse(frameCode, body);
    }
}
