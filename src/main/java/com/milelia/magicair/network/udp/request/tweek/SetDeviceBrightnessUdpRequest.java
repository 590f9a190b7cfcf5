/*
 * Sends a brightness value for one device, identified by its MAC.
 */
package com.milelia.magicair.network.udp.request.tweek;

import com.milelia.magicair.network.udp.FrameCode;
import com.milelia.magicair.network.udp.RequestDataBuilder;

public class SetDeviceBrightnessUdpRequest extends SendCommandUdpRequest {
    private long deviceMac;
    private short brightness;

    public SetDeviceBrightnessUdpRequest(long deviceMac, short brightness) {
        super(FrameCode.UNIVERSAL_DEVICE_INCREASE_TEMPERATURE);
        this.deviceMac = deviceMac;
        this.brightness = brightness;
    }

    @Override
    protected byte[] getRequestBody() {
        // The brightness short is written with width 1 after the 6-byte MAC, giving a 7-byte body.
        return new RequestDataBuilder()
                .append(deviceMac, 6)
                .append(brightness, 1)
                .build();
    }
}
