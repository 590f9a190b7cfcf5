/*
 * Builds the CREATE_ZONE command body from a CreateZoneRequest: the hardware id in 4 bytes, the
 * name in 100 and the zone type code in 1.
 */
package com.milelia.magicair.network.udp.request;

import com.milelia.magicair.data.zone.CreateZoneRequest;
import com.milelia.magicair.network.udp.FrameCode;
import com.milelia.magicair.network.udp.RequestDataBuilder;
import com.milelia.magicair.network.udp.request.tweek.SendCommandUdpRequest;

import timber.log.Timber;

public class CreateZoneUdpRequest extends SendCommandUdpRequest {

    private CreateZoneRequest request;

    public CreateZoneUdpRequest(CreateZoneRequest request) {
        super(FrameCode.CREATE_ZONE);
        this.request = request;
    }

    @Override
    protected byte[] getRequestBody() {
        Timber.tag("CONNECT_TO_BS").d("CREATE_ZONE:" + "\n" +
                "id = " + request.getHardwareId() + "\n" +
                "name = " + request.getName() + "\n" +
                "type = " + (request.getZoneType() != null ? request.getZoneType().getCode() : 0)
        );

        // A null zone type is sent as code 0, the same value the log prints.
        return new RequestDataBuilder()
                .append(request.getHardwareId(), 4)
                .append(request.getName(), 100)
                .append((request.getZoneType() != null ? request.getZoneType().getCode() : 0), 1)
                .build();
    }
}
