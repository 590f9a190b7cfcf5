/*
 * Tells the base station to switch to Wi-Fi client mode. The request succeeds only on
 * TOGGLE_TO_WIFI_CLIENT_MODE_SUCCESS; every other frame throws a UdpException naming the received
 * and expected codes.
 */
package com.milelia.magicair.network.udp.request;

import com.milelia.magicair.network.udp.AbsHashUdpRequest;
import com.milelia.magicair.network.udp.FrameCode;
import com.milelia.magicair.network.udp.UdpException;

public class ToggleToWifiClientUdpRequest extends AbsHashUdpRequest<Void> {
    public ToggleToWifiClientUdpRequest() {
        super(FrameCode.TOGGLE_TO_WIFI_CLIENT_MODE);
    }

    @Override
    protected boolean processResponse(FrameCode frameCode, byte[] body) throws UdpException {
        switch (frameCode) {
            case TOGGLE_TO_WIFI_CLIENT_MODE_SUCCESS:
                return true;
            default:
                throw new UdpException(frameCode.getStringID() + " but waiting for " + FrameCode.TOGGLE_TO_WIFI_CLIENT_MODE_SUCCESS.getStringID());
        }
    }
}
