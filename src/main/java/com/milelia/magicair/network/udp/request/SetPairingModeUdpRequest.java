/*
 * Switches the base station into pairing mode with a body of a single four-byte zero. No reply
 * throws: SET_PAIRING_MODE_SUCCESS stores true, any other frame stores false, and both end the
 * exchange by returning true.
 */
package com.milelia.magicair.network.udp.request;

import com.milelia.magicair.network.udp.AbsHashUdpRequest;
import com.milelia.magicair.network.udp.FrameCode;
import com.milelia.magicair.network.udp.RequestDataBuilder;
import com.milelia.magicair.network.udp.UdpException;

public class SetPairingModeUdpRequest extends AbsHashUdpRequest<Boolean> {
    public SetPairingModeUdpRequest() {
        super(FrameCode.SET_PAIRING_MODE);
    }

    @Override
    protected byte[] getRequestBody() {
        RequestDataBuilder builder = new RequestDataBuilder();
        builder.append(0, 4);
        return builder.build();
    }

    @Override
    protected boolean processResponse(FrameCode frameCode, byte[] body) throws UdpException {
        switch (frameCode) {
            case SET_PAIRING_MODE_SUCCESS:
                setData(true);
                return true;
            default:
                setData(false);
                return true;
        }
    }
}
