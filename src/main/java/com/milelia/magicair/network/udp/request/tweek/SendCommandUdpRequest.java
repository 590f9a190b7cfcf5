/*
 * Shared base for commands whose reply carries no data (result type Void). Subclasses supply a
 * frame code and a body, and processResponse maps the reply frame either to success or to an
 * UdpException.
 */
package com.milelia.magicair.network.udp.request.tweek;

import com.milelia.magicair.network.ApiException;
import com.milelia.magicair.network.udp.AbsHashUdpRequest;
import com.milelia.magicair.network.udp.FrameCode;
import com.milelia.magicair.network.udp.ResponseDataParser;
import com.milelia.magicair.network.udp.UdpException;

public abstract class SendCommandUdpRequest extends AbsHashUdpRequest<Void> {

    public SendCommandUdpRequest(FrameCode frameCode) {
        super(frameCode);
    }

    @Override
    protected boolean processResponse(FrameCode code, byte[] body) throws UdpException {
        // UNIVERSAL_DEVICE_SUCCESS returns true. UNIVERSAL_DEVICE_ERROR reads a 4-byte error code
        // from the start of the body and throws with kind SERVER and the frame id. Any other frame
        // throws with a message naming the frame that arrived.
        switch (code) {
            case UNIVERSAL_DEVICE_SUCCESS:
                return true;
            case UNIVERSAL_DEVICE_ERROR:
                int errorCode = new ResponseDataParser(body).getInt(4);
                throw new UdpException("Base station returned error code. Error = " + errorCode,
                        ApiException.Kind.SERVER,
                        code.getId());
            default:
                throw new UdpException(code.getStringID() + " but waiting for " + FrameCode.UNIVERSAL_DEVICE_SUCCESS.getStringID());
        }
    }
}
