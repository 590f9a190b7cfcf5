/*
 * Builds the RECONNECT_DEVICE command body that registers a replacement device. It takes the type
 * and name from DeviceShortInfo, the MAC address, 868 address and Base64 device key from
 * DeviceReplacementData, and the target zone id. It logs them, then packs them through
 * RequestDataBuilder.
 */
package com.milelia.magicair.network.udp.request;

import android.util.Base64;

import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.device.DeviceSubtype;
import com.milelia.magicair.data.location.DeviceReplacementData;
import com.milelia.magicair.network.udp.FrameCode;
import com.milelia.magicair.network.udp.RequestDataBuilder;
import com.milelia.magicair.network.udp.request.tweek.SendCommandUdpRequest;

import java.nio.charset.StandardCharsets;

import timber.log.Timber;

public class AddReplacementDeviceUdpRequest extends SendCommandUdpRequest {

    private final DeviceReplacementData replacementData;
    private final DeviceShortInfo deviceInfo;
    private final int zoneId;

    public AddReplacementDeviceUdpRequest(DeviceReplacementData replacementData, DeviceShortInfo deviceInfo, int zoneId) {
        super(FrameCode.RECONNECT_DEVICE);

        this.replacementData = replacementData;
        this.deviceInfo = deviceInfo;
        this.zoneId = zoneId;
    }

    @Override
    protected byte[] getRequestBody() {
        DeviceSubtype deviceSubtype = DeviceSubtype.NOT_SET;
        if (deviceInfo.getSubtype() != null) deviceSubtype = deviceInfo.getSubtype();
        deviceSubtype.getServerName();

        // The key is sent as its decoded raw bytes with no fixed width, so its length is whatever
        // the Base64 text decodes to. Malformed Base64 makes Base64.decode throw
        // IllegalArgumentException.
        byte[] uniqueKey = Base64.decode(replacementData.getDeviceKey().getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);

        Timber.tag("CONNECT_TO_BS").d("RECONNECT DEVICE:" + "\n" +
                "deviceType = " + deviceInfo.getType().getCode() + "\n" +
                "deviceSubType = 0" + "\n" +
                "macAddress = " + replacementData.getMacAddress() + "\n" +
                "zoneId = " + zoneId + "\n" +
                "deviceName = " + deviceInfo.getName() + "\n" +
                "address868 = " + replacementData.getAddress868()
        );

        // Fields in order, with widths in bytes: type 2, subtype sent as 0 in 2, MAC 6, zone 4,
        // name 40, then the key, then the 868 address in 2. The log above prints the same subtype
        // 0.
        return new RequestDataBuilder()
                .append(deviceInfo.getType().getCode(), 2)
                .append(0, 2)
                .append(replacementData.getMacAddress(), 6)
                .append(zoneId, 4)
                .append(deviceInfo.getName(), 40)
                .append(uniqueKey)
                .append(replacementData.getAddress868(), 2)
                .build();
    }
}
