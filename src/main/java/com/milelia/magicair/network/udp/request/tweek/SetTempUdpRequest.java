/*
 * Sets one device's temperature to an absolute value, sent under the set-temperature frame code.
 */
package com.milelia.magicair.network.udp.request.tweek;

import com.milelia.magicair.network.udp.FrameCode;
import com.milelia.magicair.network.udp.RequestDataBuilder;

public class SetTempUdpRequest extends SendCommandUdpRequest {

    private long deviceMac;
    private int temperature;

    public SetTempUdpRequest(long deviceMac, int temperature) {
        super(FrameCode.UNIVERSAL_DEVICE_SET_TEMPERATURE);
        this.deviceMac = deviceMac;
        this.temperature = temperature;
    }

    @Override
    protected byte[] getRequestBody() {
        // Body layout is a 6-byte MAC followed by a 4-byte temperature, 10 bytes in all.
        return new RequestDataBuilder()
                .append(deviceMac, 6)
                .append(temperature, 4)
                .build();
    }
}
