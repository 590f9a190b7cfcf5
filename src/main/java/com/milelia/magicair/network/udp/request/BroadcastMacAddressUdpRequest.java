/*
 * Broadcasts a BROADCAST frame and reads a 6-byte MAC address from the start of the
 * BROADCAST_RESPONSE body as a long.
 */
package com.milelia.magicair.network.udp.request;

import com.milelia.magicair.network.ApiException;
import com.milelia.magicair.network.udp.AbsUdpRequest;
import com.milelia.magicair.network.udp.FrameCode;
import com.milelia.magicair.network.udp.ResponseDataParser;
import com.milelia.magicair.network.udp.UdpException;

import timber.log.Timber;

public class BroadcastMacAddressUdpRequest extends AbsUdpRequest<Long> {

    public BroadcastMacAddressUdpRequest() {
        super(FrameCode.BROADCAST);
    }

    @Override
    protected boolean processResponse(FrameCode frameCode, byte[] body) throws UdpException {
        // Logged for every frame, including the expected one, before the frame code is checked.
        Timber.d(frameCode.getStringID() +
                " but waiting for " + FrameCode.BROADCAST_RESPONSE.getStringID() + "; " +
                "kind = " + ApiException.Kind.SERVER + "; " +
                "frame code id: " + frameCode.getId());
        switch (frameCode) {
            case BROADCAST_RESPONSE:
                ResponseDataParser parser = new ResponseDataParser(body);
                // getLong zero-pads widths above 4, so the value is never negative: bytes 01 02 03
                // 04 05 06 give 0x060504030201.
                setData(parser.getLong(6));
                return true;
            default:
                // Any other frame code fails the request, with Kind.SERVER and the frame's id as
                // the code.
                throw new UdpException(frameCode.getStringID() + " but waiting for " +
                        FrameCode.BROADCAST_RESPONSE.getStringID(), ApiException.Kind.SERVER, frameCode.getId());
        }
    }

    @Override
    protected boolean isBroadcast() {
        return true;
    }
}
