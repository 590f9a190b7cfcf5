/*
 * Sends a WIFI_STATE_REQUEST through the hash-carrying request base and turns the
 * WIFI_STATES_RESPONSE body into a BsNetworkState with BsNetworkState.newInstance.
 */
package com.milelia.magicair.network.udp.request;

import com.milelia.magicair.data.BsNetworkState;
import com.milelia.magicair.network.udp.AbsHashUdpRequest;
import com.milelia.magicair.network.udp.FrameCode;
import com.milelia.magicair.network.udp.ResponseDataParser;
import com.milelia.magicair.network.udp.UdpException;

public class GetNetworkStateUdpRequest extends AbsHashUdpRequest<BsNetworkState> {

    public GetNetworkStateUdpRequest() {
        super(FrameCode.WIFI_STATE_REQUEST);
    }

    @Override
    protected boolean processResponse(FrameCode frameCode, byte[] body) throws UdpException {
        switch (frameCode) {
            case WIFI_STATES_RESPONSE:
                ResponseDataParser parser = new ResponseDataParser(body);

                setData(BsNetworkState.newInstance(parser));
                return true;
            default:
                // Unlike the broadcast requests, this exception carries only a message, with no
                // kind or frame id code.
                throw new UdpException(frameCode.getStringID()
                        + " but waiting for " + FrameCode.WIFI_STATES_RESPONSE.getStringID());
        }
    }
}
