/*
 * Builds the device state query, whose body is fields of width 4, 4, 4, 4 and 1, all zero; only
 * the DEVICE_STATE request id set in the constructor sets this frame apart.
 */
package com.milelia.magicair.migratemvp.model.manager.data.ble.request;

import com.milelia.magicair.migratemvp.model.manager.data.ble.BleFrameCode;
import com.milelia.magicair.network.udp.RequestDataBuilder;

public class DeviceStateRequest extends BleRequest {
    public DeviceStateRequest() {
        super(BleFrameCode.DEVICE_STATE);
    }

    @Override
    protected byte[] getBody() throws Exception {

        RequestDataBuilder requestDataBuilder = new RequestDataBuilder();
        requestDataBuilder.append(0x00000000, 4);
        requestDataBuilder.append(0x00000000, 4);
        requestDataBuilder.append(0x00000000, 4);
        requestDataBuilder.append(0x00000000, 4);
        requestDataBuilder.append(0x00, 1);

        return requestDataBuilder.build();
    }
}
