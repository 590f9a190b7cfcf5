/*
 * Writes device settings taken from a BleDeviceInfo. Speed, target temperature and gate go first
 * as single fields, followed by nine boolean settings packed into a bitmap of width 2. After that
 * come a short mode value, a zero field, a reset value, and two zero fields labelled crc.
 */
package com.milelia.magicair.migratemvp.model.manager.data.ble.request;

import com.milelia.magicair.migratemvp.model.manager.data.BleDeviceInfo;
import com.milelia.magicair.migratemvp.model.manager.data.ble.BleFrameCode;
import com.milelia.magicair.network.udp.RequestDataBuilder;

public class SetupParameterRequest extends BleRequest {
    private BleDeviceInfo deviceInfo;
    private boolean resetFlag;
    private boolean shortModeFlag;

    public SetupParameterRequest(BleDeviceInfo deviceInfo, boolean resetFlag, boolean shortModeFlag) {
        super(BleFrameCode.SETUP_PARAMS);
        this.deviceInfo = deviceInfo;
        this.resetFlag = resetFlag;
        this.shortModeFlag = shortModeFlag;
    }

    @Override
    protected byte[] getBody() throws Exception {
        RequestDataBuilder requestDataBuilder = new RequestDataBuilder();
        // device info
        requestDataBuilder.append(deviceInfo.getSpeed(), 1);
        requestDataBuilder.append(deviceInfo.getTemperatureTarget(), 1);
        requestDataBuilder.append(deviceInfo.getGate(), 1);
        // bit map
        int bitInt;

        // Each call sets or clears one bit on the running value. With heater and enable on and
        // every other flag off, the result is 1 + 2 + 256 = 0x103, since the heater setting lands
        // in bit 8 as well as bit 0.
        bitInt = setBit(0,deviceInfo.isHeaterEnable(), 0);                      // 0 бит
        bitInt = setBit(bitInt,deviceInfo.isEnable(), 1);                         // 1 бит
        bitInt = setBit(bitInt,deviceInfo.isTimerEnable(), 2);                   // 2 бит
        bitInt = setBit(bitInt,deviceInfo.isSoundEnable(), 3);                   // 3 бит
        bitInt = setBit(bitInt,deviceInfo.isMagicAirAutoMode(), 4);             // 4 бит
        bitInt = setBit(bitInt,deviceInfo.isMagicAirConnected(), 5);             // 5 бит
        bitInt = setBit(bitInt,deviceInfo.isSaveBit(), 6);                       // 6 бит
        bitInt = setBit(bitInt,deviceInfo.isMagicAirPairing(), 7);               // 7 бит
        bitInt = setBit(bitInt,deviceInfo.isHeaterEnable(), 8);                  // 8 бит

        requestDataBuilder.append(bitInt, 2);
        // struct request
        requestDataBuilder.append(shortModeFlag ? 2 : 0, 1);// short mode
        requestDataBuilder.append(0, 2);
        requestDataBuilder.append(resetFlag ? 1 : 0, 1);    // reset flag
        // crc
        requestDataBuilder.append(0, 4);
        requestDataBuilder.append(0, 4);

        return requestDataBuilder.build();
    }
}
