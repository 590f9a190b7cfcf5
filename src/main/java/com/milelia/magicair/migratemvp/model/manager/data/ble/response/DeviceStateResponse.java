/*
 * Decodes a DEVICE_STATE payload into a BleDeviceInfo by reading fixed-position fields in
 * sequence, so reordering any read shifts every later field. Packed bytes are split with masks and
 * shifts, and a 16-bit config word supplies nine flags through isBitSet.
 */
package com.milelia.magicair.migratemvp.model.manager.data.ble.response;

import com.milelia.magicair.migratemvp.model.manager.data.BleDeviceInfo;
import com.milelia.magicair.migratemvp.model.manager.data.ble.BleFrameCode;
import com.milelia.magicair.network.udp.ResponseDataParser;
import com.milelia.magicair.network.udp.UdpException;

public class DeviceStateResponse extends BleResponse<BleDeviceInfo> {

    public DeviceStateResponse() {
        super(BleFrameCode.DEVICE_STATE);
    }

    @Override
    protected boolean processResponse(BleFrameCode eventCode, byte[] data) throws UdpException {
        ResponseDataParser dataParser = new ResponseDataParser(data);

        BleDeviceInfo bleDeviceInfo = new BleDeviceInfo();

        // The low nibble is the speed and the high nibble is the gate; for 0x35, the speed is 5
        // and the gate is 3.
        int speedTempLevel = dataParser.getUnsignedByte();
        bleDeviceInfo.setSpeed(speedTempLevel & 0x0F);
        bleDeviceInfo.setGate(speedTempLevel >> 4);
        bleDeviceInfo.setTemperatureTarget(dataParser.getByte());

        // Bits 0 to 8 of this word map to the flags below; bits 9 to 15 are ignored.
        int config = dataParser.getUnsignedShort();
        bleDeviceInfo.setHeaterEnable(isBitSet(config, 0));
        bleDeviceInfo.setEnable(isBitSet(config, 1));
        bleDeviceInfo.setTimerEnable(isBitSet(config, 2));
        bleDeviceInfo.setSoundEnable(isBitSet(config, 3));
        bleDeviceInfo.setMagicAirAutoMode(isBitSet(config, 4));
        bleDeviceInfo.setMagicAirConnected(isBitSet(config, 5));
        bleDeviceInfo.setSaveBit(isBitSet(config, 6));
        bleDeviceInfo.setMagicAirPairing(isBitSet(config, 7));
        bleDeviceInfo.setPresetsEnable(isBitSet(config, 8));

        // Averages two signed bytes with integer division, which truncates toward zero: 21 and 24
        // give 22, and -3 and -4 give -3.
        int temperatureOut = (dataParser.getByte() + dataParser.getByte()) / 2;
        bleDeviceInfo.setTemperatureOut(temperatureOut);
        bleDeviceInfo.setTemperatureIn(dataParser.getByte());
        bleDeviceInfo.setRemainFilterDays(dataParser.getUnsignedShort());
        bleDeviceInfo.setTimeHours(dataParser.getUnsignedByte());
        bleDeviceInfo.setTimeMinutes(dataParser.getUnsignedByte());
        bleDeviceInfo.setErrorCode(dataParser.getUnsignedByte());

        int cubeMetersPerHour = dataParser.getUnsignedByte();
        bleDeviceInfo.setSpeedCubeMeterPerHour(cubeMetersPerHour);
        bleDeviceInfo.setRunDays(dataParser.getUnsignedShort());
        bleDeviceInfo.setFirmwareVersion(dataParser.getUnsignedShort());

        setData(bleDeviceInfo);
        return true;
    }

    /**
     * True when the bit at index is 1 in config; for example, config 0x0006 has only bits 1 and 2
     * set.
     */
    private static boolean isBitSet(int config, int index) {
        return (config & (1 << index)) != 0;
    }

}
