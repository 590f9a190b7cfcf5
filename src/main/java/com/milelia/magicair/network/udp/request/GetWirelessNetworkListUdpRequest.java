/*
 * Requests the list of Wi-Fi networks the base station reports and stores the decoded list as the
 * request's data. Only an AVAILABLE_NETWORKS_LIST_RESPONSE frame is accepted.
 */
package com.milelia.magicair.network.udp.request;

import com.milelia.magicair.data.WifiNetworkInfo;
import com.milelia.magicair.network.ApiException;
import com.milelia.magicair.network.udp.AbsHashUdpRequest;
import com.milelia.magicair.network.udp.FrameCode;
import com.milelia.magicair.network.udp.ResponseDataParser;
import com.milelia.magicair.network.udp.UdpException;

import java.util.List;

import timber.log.Timber;

public class GetWirelessNetworkListUdpRequest extends AbsHashUdpRequest<List<WifiNetworkInfo>> {
    public GetWirelessNetworkListUdpRequest() {
        super(FrameCode.AVAILABLE_NETWORKS_LIST_REQUEST);
    }

    @Override
    protected boolean processResponse(FrameCode frameCode, byte[] body) {
        switch (frameCode) {
            case AVAILABLE_NETWORKS_LIST_RESPONSE:
                ResponseDataParser parser = new ResponseDataParser(body);
                // Logs the raw body, decoded with the platform default charset, for debugging
                // only. The stored result comes from WifiNetworkInfo.listFrom on the next line.
                Timber.d(new String(body));
                setData(WifiNetworkInfo.listFrom(parser));
                return true;
        }
        // Any other frame is rejected as a SERVER-kind UdpException that carries the received
        // frame id.
        throw new UdpException(frameCode.getStringID() + " but waiting for " + FrameCode.AVAILABLE_NETWORKS_LIST_RESPONSE.getStringID(), ApiException.Kind.SERVER, frameCode.getId());
    }
}
