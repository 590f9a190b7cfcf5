/*
 * Renames one device by sending its MAC and the new name; success or error handling comes
 * unchanged from the shared command base.
 */
package com.milelia.magicair.network.udp.request.tweek;

import com.milelia.magicair.network.udp.FrameCode;
import com.milelia.magicair.network.udp.RequestDataBuilder;
import com.milelia.magicair.network.udp.UdpException;

public class RenameDeviceUdpRequest extends SendCommandUdpRequest {
    private long deviceMac;
    private String name;

    public RenameDeviceUdpRequest(long deviceMac, String name) {
        super(FrameCode.RENAME_DEVICE);
        this.deviceMac = deviceMac;
        this.name = name;
    }

    @Override
    protected byte[] getRequestBody() {
        // The name goes into a fixed field of width 40 after the 6-byte MAC, so the body length
        // does not depend on how long the name is.
        return new RequestDataBuilder()
                .append(deviceMac, 6)
                .append(name, 40)
                .build();
    }

    @Override
    protected boolean processResponse(FrameCode code, byte[] body) throws UdpException {
        return super.processResponse(code, body);
    }
}
