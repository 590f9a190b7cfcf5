/*
 * Builds the CREATE_VIRTUAL_DEVICE command body from one DeviceShortInfo, logging its fields
 * first.
 */
package com.milelia.magicair.network.udp.request;

import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.network.udp.FrameCode;
import com.milelia.magicair.network.udp.RequestDataBuilder;
import com.milelia.magicair.network.udp.request.tweek.SendCommandUdpRequest;

import timber.log.Timber;

public class CreateVirtualDeviceUdpRequest extends SendCommandUdpRequest {

    private DeviceShortInfo deviceInfo;

    public CreateVirtualDeviceUdpRequest(DeviceShortInfo deviceInfo) {
        super(FrameCode.CREATE_VIRTUAL_DEVICE);
        this.deviceInfo = deviceInfo;
    }

    @Override
    protected byte[] getRequestBody() {
        Timber.d("Create device.");
        Timber.d("Device mac: " + deviceInfo.getFormattedMacAddress());
        Timber.d("Device device code: " + deviceInfo.getType().getCode());
        Timber.d("Device zone hwid: " + deviceInfo.getZoneHardwareId());
        Timber.d("Device name: " + deviceInfo.getName());
        // Fields in order, with widths in bytes: type code 2, a fixed 0 in 2, MAC 6, zone hardware
        // id 4, name 40. This is the same leading layout as the reconnect request, without its key
        // and 868 address.
        RequestDataBuilder builder = new RequestDataBuilder()
                .append(deviceInfo.getType().getCode(), 2)
                .append(0, 2)
                .append(deviceInfo.getMacAddress(), 6)
                .append(deviceInfo.getZoneHardwareId(), 4)
                .append(deviceInfo.getName(), 40);

        return builder.build();
    }
}
