/*
 * Asks the base station for its pairing status and turns the reply into a PairingStatus. Only a
 * PARING_STATUS_RESULT frame is accepted: its body goes through a ResponseDataParser into a new
 * PairingStatus, which is stored with setData.
 */
package com.milelia.magicair.network.udp.request;

import com.milelia.magicair.data.device.PairingStatus;
import com.milelia.magicair.network.udp.AbsHashUdpRequest;
import com.milelia.magicair.network.udp.FrameCode;
import com.milelia.magicair.network.udp.ResponseDataParser;
import com.milelia.magicair.network.udp.UdpException;

public class GetParingStatusUdpRequest extends AbsHashUdpRequest<PairingStatus> {
    public GetParingStatusUdpRequest() {
        super(FrameCode.GET_PARING_STATUS);
    }

    @Override
    protected boolean processResponse(FrameCode frameCode, byte[] body) throws UdpException {
        switch (frameCode) {
            case PARING_STATUS_RESULT:
                ResponseDataParser parser = new ResponseDataParser(body);
                PairingStatus status = new PairingStatus(parser);
                setData(status);
                return true;
        }
        // Every other frame code ends the exchange with a UdpException that names both the
        // received and the expected frame.
        throw new UdpException(frameCode.getStringID() + " but waiting for " + FrameCode.PARING_STATUS_RESULT.getStringID());
    }
}
