/*
 * Points the base station at a server host and port. The request accepts only
 * SET_SERVER_SETTINGS_SUCCESS as a reply.
 */
package com.milelia.magicair.network.udp.request;

import com.milelia.magicair.network.udp.AbsHashUdpRequest;
import com.milelia.magicair.network.udp.FrameCode;
import com.milelia.magicair.network.udp.RequestDataBuilder;
import com.milelia.magicair.network.udp.UdpException;

public class SetServerSettingsUdpRequest extends AbsHashUdpRequest<Void> {
    private final String host;
    private final int port;

    public SetServerSettingsUdpRequest(String host, int port) {
        super(FrameCode.SET_SERVER_SETTINGS);
        this.host = host;
        this.port = port;
    }

    @Override
    protected byte[] getRequestBody() {
        RequestDataBuilder builder = new RequestDataBuilder();
        // Body layout: the host as ASCII in a 100-wide field, a four-byte zero, then the port in
        // two bytes. Two bytes hold any port up to 65535.
        builder.append(RequestDataBuilder.Charsets.ASCII, host, 100);
        builder.append(0, 4);
        builder.append(port, 2);
        return builder.build();
    }

    @Override
    protected boolean processResponse(FrameCode frameCode, byte[] body) {
        switch (frameCode) {
            case SET_SERVER_SETTINGS_SUCCESS:
                return true;
        }
        // Every other frame throws a UdpException naming the received and expected codes.
        throw new UdpException(frameCode.getStringID() + " but waiting for " + FrameCode.SET_SERVER_SETTINGS_SUCCESS.getStringID());
    }
}
