/*
 * Initialises a base station with a location GUID and a station GUID. Building the body has a side
 * effect: the pair is saved through UdpHashUtils before anything is sent. The reply is then sorted
 * into success, an "already initialised" cancel, or a thrown server error.
 */
package com.milelia.magicair.network.udp.request;

import android.content.Context;

import com.milelia.magicair.network.ApiException;
import com.milelia.magicair.network.udp.AbsUdpRequest;
import com.milelia.magicair.network.udp.ErrorType;
import com.milelia.magicair.network.udp.FrameCode;
import com.milelia.magicair.network.udp.RequestDataBuilder;
import com.milelia.magicair.network.udp.ResponseDataParser;
import com.milelia.magicair.network.udp.UdpException;
import com.milelia.magicair.network.udp.UdpHash;
import com.milelia.magicair.utils.preferences.UdpHashUtils;

public class InitBaseStationUdpRequest extends AbsUdpRequest<Void> {
    private String locationGuid, stationGuid;

    public InitBaseStationUdpRequest(String locationGuid, String stationGuid) {
        super(FrameCode.INIT_BASE_STATION);
        this.locationGuid = locationGuid;
        this.stationGuid = stationGuid;
    }

    @Override
    protected byte[] getBody(Context context) throws Exception {
        // The hash is saved while the body is built, before any reply arrives. A rejected or
        // failed init therefore still leaves it stored.
        UdpHash hash = new UdpHash(locationGuid, stationGuid);
        UdpHashUtils.setUdpHash(context, hash);
        RequestDataBuilder builder = new RequestDataBuilder();
        // The body is the location GUID bytes followed by the station GUID bytes, in that order,
        // as UdpHash produces them.
        builder.append(hash.getLocationGuidBytes());
        builder.append(hash.getStationGuidBytes());
        return builder.build();
    }

    @Override
    protected boolean processResponse(FrameCode frameCode, byte[] response) {
        switch (frameCode) {
            case INIT_BASE_STATION_SUCCESS:
                return true;
            case INIT_BASE_STATION_ERROR:
                ResponseDataParser parser = new ResponseDataParser(response);
                // The error frame body starts with a four-byte error code.
                int error = parser.getInt(4);
                // An already initialised station marks the request canceled. Any other error code
                // is thrown as a server error.
                if (error == ErrorType.BASE_STATION_ALREADY_INITIALIZED.getErrorCode()) {
                    setCanceled(true);
                } else {
                    ErrorType errorType = ErrorType.UNKNOWN;
                    throw new UdpException(frameCode.getStringID() + " with error code " + error, ApiException.Kind.SERVER, frameCode.getId());
                }
                // Both success and "already initialised" finish the exchange normally. The
                // canceled flag is what lets callers tell the two apart.
                return true;

        }
        // Frames other than the two INIT_BASE_STATION replies are rejected as SERVER-kind errors
        // carrying the received frame id.
        throw new UdpException(frameCode.getStringID() + " but waiting for " + FrameCode.INIT_BASE_STATION_SUCCESS.getStringID(), ApiException.Kind.SERVER, frameCode.getId());
    }
}
