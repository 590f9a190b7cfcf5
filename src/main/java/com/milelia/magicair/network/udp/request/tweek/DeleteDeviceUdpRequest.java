/*
 * Unpairs one device from the base station; the body carries only the device MAC.
 */
package com.milelia.magicair.network.udp.request.tweek;

import com.milelia.magicair.network.udp.FrameCode;
import com.milelia.magicair.network.udp.RequestDataBuilder;

public class DeleteDeviceUdpRequest extends SendCommandUdpRequest {

    private long deviceMac;

    public DeleteDeviceUdpRequest(long deviceMac) {
        super(FrameCode.UNPAIR_DEVICE);
        this.deviceMac = deviceMac;
    }

    @Override
    protected byte[] getRequestBody() {
        // The MAC is written with width 6, the only field in the body.
        return new RequestDataBuilder()
                .append(deviceMac, 6)
                .build();
    }
}
