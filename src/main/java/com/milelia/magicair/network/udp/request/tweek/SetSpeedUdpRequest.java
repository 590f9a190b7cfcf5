/*
 * Sets one device's speed to an absolute value, sent under the set-speed frame code.
 */
package com.milelia.magicair.network.udp.request.tweek;

import com.milelia.magicair.network.udp.FrameCode;
import com.milelia.magicair.network.udp.RequestDataBuilder;

public class SetSpeedUdpRequest extends SendCommandUdpRequest {

    private long deviceMac;
    private int speed;

    public SetSpeedUdpRequest(long deviceMac, int speed) {
        super(FrameCode.UNIVERSAL_DEVICE_SET_SPEED);
        this.deviceMac = deviceMac;
        this.speed = speed;
    }

    @Override
    protected byte[] getRequestBody() {
        // Body layout is a 6-byte MAC followed by a 4-byte speed, 10 bytes in all.
        return new RequestDataBuilder()
                .append(deviceMac, 6)
                .append(speed, 4)
                .build();
    }
}
