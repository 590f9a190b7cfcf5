/*
 * Sends the Wi-Fi network and password the base station should join. Only
 * SET_WI_FI_SETTINGS_SUCCESS is accepted; any other frame throws a UdpException.
 */
package com.milelia.magicair.network.udp.request;

import com.milelia.magicair.data.WifiNetworkInfo;
import com.milelia.magicair.network.udp.AbsHashUdpRequest;
import com.milelia.magicair.network.udp.FrameCode;
import com.milelia.magicair.network.udp.RequestDataBuilder;
import com.milelia.magicair.network.udp.UdpException;

import java.nio.ByteOrder;

public class SetWifiSettingsUdpRequest extends AbsHashUdpRequest<Void> {
    private String password;
    private WifiNetworkInfo network;

    public SetWifiSettingsUdpRequest(WifiNetworkInfo network, String password) {
        super(FrameCode.SET_WI_FI_SETTINGS);
        this.network = network;
        this.password = password;
    }

    /*
        ESSID 32*1
        SECURITY_TYPE 1*1
        STATION_MAC_ADDRESS 6*1 длина мак адреса
        PASSWORD 64*1
        */
    @Override
    protected byte[] getRequestBody() {
        RequestDataBuilder builder = new RequestDataBuilder();
        // The widths follow the layout comment above: 32 + 1 + 6 + 64 = 103 for name, security
        // code, station MAC and password. Longer ASCII values must fit these widths.
        builder.append(RequestDataBuilder.Charsets.ASCII, network.getName(), 32);
        builder.append(network.getSecurityType().toCode(), 1);
        // The value from getBsid is written explicitly big-endian in six bytes, which fills the
        // layout's station MAC field.
        builder.append(ByteOrder.BIG_ENDIAN, network.getBsid(), 6);
        builder.append(RequestDataBuilder.Charsets.ASCII, password, 64);
        return builder.build();
    }

    @Override
    protected boolean processResponse(FrameCode frameCode, byte[] body) throws UdpException {
        switch (frameCode) {
            case SET_WI_FI_SETTINGS_SUCCESS:
                return true;
            default:
                throw new UdpException(frameCode.getStringID() + " but waiting for " + FrameCode.SET_WI_FI_SETTINGS_SUCCESS.getStringID());
        }
    }
}
