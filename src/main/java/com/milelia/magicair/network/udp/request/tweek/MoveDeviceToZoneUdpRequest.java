/*
 * Reassigns one device, identified by its MAC, to another zone on the base station.
 */
package com.milelia.magicair.network.udp.request.tweek;

import com.milelia.magicair.network.udp.FrameCode;
import com.milelia.magicair.network.udp.RequestDataBuilder;

import timber.log.Timber;

public class MoveDeviceToZoneUdpRequest extends SendCommandUdpRequest {

    private int targetZoneId;
    private long macAddress;

    public MoveDeviceToZoneUdpRequest(int targetZoneId, long macAddress) {
        super(FrameCode.MOVE_DEVICE_TO_ZONE);
        this.targetZoneId = targetZoneId;
        this.macAddress = macAddress;
    }

    @Override
    protected byte[] getRequestBody() {
        // Logs the target zone and MAC under the CONNECT_TO_BS tag each time the body is built.
        Timber.tag("CONNECT_TO_BS").d("RECONNECT MOVE_DEVICE_TO_ZONE:" +
                "\nTargetZoneHwid = " + targetZoneId +
                "\nMacAddress = " + macAddress);
        // The zone id comes first in 4 bytes, then the 6-byte MAC, which is the reverse of the
        // MAC-first order the other device commands use.
        return new RequestDataBuilder()
                .append(targetZoneId, 4)
                .append(macAddress, 6)
                .build();
    }
}
