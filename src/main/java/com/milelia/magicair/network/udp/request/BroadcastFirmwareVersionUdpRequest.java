/*
 * Broadcasts a BROADCAST frame and reads a 2-byte firmware version from the BROADCAST_RESPONSE
 * body, which starts with a 10-byte string.
 */
package com.milelia.magicair.network.udp.request;

import com.milelia.magicair.network.ApiException;
import com.milelia.magicair.network.udp.AbsUdpRequest;
import com.milelia.magicair.network.udp.FrameCode;
import com.milelia.magicair.network.udp.ResponseDataParser;
import com.milelia.magicair.network.udp.UdpException;

public class BroadcastFirmwareVersionUdpRequest extends AbsUdpRequest<Integer> {

    public BroadcastFirmwareVersionUdpRequest() {
        super(FrameCode.BROADCAST);
    }

    @Override
    protected boolean processResponse(FrameCode frameCode, byte[] body) throws UdpException {
        switch (frameCode) {
            case BROADCAST_RESPONSE:
                ResponseDataParser parser = new ResponseDataParser(body);
                try {
                    // skip the leading 10-byte string
                    parser.getString(10);
                    // The version is read little-endian and signed, so bytes 0A 00 give 10.
                    setData(parser.getInt(2));
                    return true;
                } catch (Exception exception) {
                    setData(0);
                    return true;
                }
            default:
                // Any other frame code fails the request, carrying the frame's id as the error
                // code.
                throw new UdpException(frameCode.getStringID() + " but waiting for " + FrameCode.BROADCAST_RESPONSE.getStringID(),
                        ApiException.Kind.SERVER, frameCode.getId());
        }
    }

    @Override
    protected boolean isBroadcast() {
        return true;
    }
}
