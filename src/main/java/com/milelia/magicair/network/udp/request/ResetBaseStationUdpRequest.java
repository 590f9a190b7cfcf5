/*
 * Asks the base station to reset. The request succeeds only when a RESET_BASE_STATION_SUCCESS
 * frame carries the four-byte value 1. Any other frame, or a success frame with a different value,
 * returns false instead of throwing.
 */
package com.milelia.magicair.network.udp.request;

import com.milelia.magicair.network.udp.AbsHashUdpRequest;
import com.milelia.magicair.network.udp.FrameCode;
import com.milelia.magicair.network.udp.ResponseDataParser;
import com.milelia.magicair.network.udp.UdpException;

import timber.log.Timber;

public class ResetBaseStationUdpRequest extends AbsHashUdpRequest<Void> {
    public ResetBaseStationUdpRequest() {
        super(FrameCode.RESET_BASE_STATION);
    }

    @Override
    protected boolean processResponse(FrameCode frameCode, byte[] body) throws UdpException {
        Timber.tag("CONNECT_TO_BS").d("Response of reset is = %s", frameCode.getStringID());
        switch (frameCode) {
            case RESET_BASE_STATION_SUCCESS:
                int number = new ResponseDataParser(body).getInt(4);
                Timber.tag("CONNECT_TO_BS").d("Response of reset is success = %s", number);
                // For example, a success frame whose value is 0 falls out of the switch and
                // returns false.
                if (number == 1) {
                    return true;
                }
        }
        return false;
    }
}
