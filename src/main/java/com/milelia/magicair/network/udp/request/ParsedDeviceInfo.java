/*
 * Decodes one device record from a UDP response body into fields, then converts it into the app's
 * device model. The constructor reads a common header (identity, versions, status, serial number
 * and name) in a fixed order. It then branches on the device type to read a type-specific tail, so
 * the parser must be positioned at the start of a record. toDeviceShortInfo copies every parsed
 * value into a DeviceFullInfo and its DeviceData. Fields that a type's tail does not carry keep
 * Java's default of zero or false.
 */
package com.milelia.magicair.network.udp.request;

import com.milelia.magicair.data.device.DeviceData;
import com.milelia.magicair.data.device.DeviceErrors;
import com.milelia.magicair.data.device.DeviceFullInfo;
import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.device.DeviceStatus;
import com.milelia.magicair.data.device.DeviceSubtype;
import com.milelia.magicair.data.device.DeviceType;
import com.milelia.magicair.network.udp.RequestDataBuilder;
import com.milelia.magicair.network.udp.ResponseDataParser;

import java.util.Date;
import java.util.concurrent.TimeUnit;

class ParsedDeviceInfo {
    private String serialNumber, rawName;
    private long macAddress;
    private float speedValue, speedCubeMeterPerHour, temperatureTarget, co2Value, humidityValue, temperatureValue, temperatureIn, temperatureOut, autoModeSpeedMax, autoModeSpeedMin, maxSpeed, minTemp, maxTemp;
    private DeviceStatus status;
    private DeviceType deviceType;
    private int signalLevel, runSeconds, filterSeconds, deviceErrorsBits, signalLevelWifi, hardwareVersion, firmwareVersion, lastConnectTime, zoneHardwareId, gate;
    private boolean enabled, heaterEnabled, heaterInstalled, remoteControlled;
    /**
     * Devices whose last connection is less than this many seconds old (180) are marked online in
     * toDeviceShortInfo.
     */
    private static final long onlineTimeoutSeconds = TimeUnit.MINUTES.toSeconds(3);

    /**
     * Reads whose results are discarded keep the parser aligned with the next field. Removing or
     * reordering any read shifts every value after it. An unknown device type throws
     * IllegalArgumentException, which aborts the whole record.
     */
    public ParsedDeviceInfo(ResponseDataParser parser) {
        deviceType = DeviceType.from(parser.getInt(2));
        DeviceSubtype deviceSubtype = DeviceSubtype.from(parser.getInt(2));
        firmwareVersion = parser.getInt(2);
        hardwareVersion = parser.getInt(2);
        macAddress = parser.getLong(6);
        parser.getInt(2);
        zoneHardwareId = parser.getInt(4);
        parser.getInt(4);
        // lastConnectTime is not taken from the body. It is the phone's current time in seconds
        // since the epoch, cast to int.
        lastConnectTime = (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        status = DeviceStatus.from(parser.getInt(1));
        signalLevel = parser.getInt(1);
        serialNumber = parser.getString(15);
        parser.getBytes(17);
        parser.getLong(6);
        // The name is decoded as UTF-16LE. getName later strips certain characters from it before
        // it is exposed.
        rawName = parser.getString(RequestDataBuilder.Charsets.UTF_16LE, 40);
        parser.getBytes(32);

        // Only these five types have a known tail layout. For the two Tion ventilators, the speed
        // and temperature limits come from constants on DeviceType rather than from the payload.
        switch (deviceType) {
            case CO2_MB:
                parseCo2Mb(parser);
                break;
            case TION_O2_RF:
                parseTionO2Rf(parser);
                DeviceType tionO2 = DeviceType.TION_O2_RF;
                tionO2.getHardcodedPossibleAutoSpeedMin();
                // This overwrites the maxSpeed that parseTionO2Rf read from the body with the
                // type's constant.
                maxSpeed = tionO2.getHardcodedPossibleAutoSpeedMax();
                minTemp = tionO2.getHardcodedTempMin();
                maxTemp = tionO2.getHardcodedTempMax();
                break;
            case TION_3S:
                parseTion3s(parser);
                DeviceType tion3s = DeviceType.TION_3S;
                tion3s.getHardcodedPossibleAutoSpeedMin();
                // As with O2 RF, the maxSpeed read by parseTion3s is replaced by the TION_3S
                // constant.
                maxSpeed = tion3s.getHardcodedPossibleAutoSpeedMax();
                minTemp = tion3s.getHardcodedTempMin();
                maxTemp = tion3s.getHardcodedTempMax();
                break;
            case CO2_PLUS:
                // CO2 types set no temperature limits, so minTemp and maxTemp stay 0 for them.
                parseCo2Plus(parser);
                break;
            case TION_CLEVER:
                parseTionClever(parser);
                break;
            default:
                throw new IllegalArgumentException("Sys don't know how parsing device = " + deviceType + ". Add logic please.");
        }
    }

    /**
     * The Tion O2 RF tail holds the power flag, inlet and outlet temperatures, two speed values,
     * target temperature, heater flags, run and filter counters, error bits and the auto-mode
     * speed range. Each unnamed read skips a field of the given width.
     */
    private void parseTionO2Rf(ResponseDataParser parser) {
        parser.getBoolean(1);
        enabled = parser.getBoolean(1);
        temperatureIn = parser.getFloat(4);
        temperatureOut = parser.getFloat(4);
        speedValue = parser.getFloat(4);
        speedCubeMeterPerHour = parser.getFloat(4);
        temperatureTarget = parser.getFloat(4);
        parser.getBoolean(1);
        heaterInstalled = parser.getBoolean(1);
        heaterEnabled = parser.getBoolean(1);
        parser.getBoolean(1);
        runSeconds = parser.getInt(4);
        filterSeconds = parser.getInt(4);
        deviceErrorsBits = parser.getInt(4);
        remoteControlled = parser.getBoolean(1);
        autoModeSpeedMin = parser.getFloat(4);
        autoModeSpeedMax = parser.getFloat(4);
        maxSpeed = parser.getFloat(4);
    }

    /**
     * This uses the same layout as parseTionO2Rf except for one extra byte, the gate, read right
     * after the target temperature. Any shared parsing would have to keep that offset.
     */
    private void parseTion3s(ResponseDataParser parser) {
        parser.getBoolean(1);
        enabled = parser.getBoolean(1);
        temperatureIn = parser.getFloat(4);
        temperatureOut = parser.getFloat(4);
        speedValue = parser.getFloat(4);
        speedCubeMeterPerHour = parser.getFloat(4);
        temperatureTarget = parser.getFloat(4);
        gate = parser.getByte();
        parser.getBoolean(1);
        heaterInstalled = parser.getBoolean(1);
        heaterEnabled = parser.getBoolean(1);
        parser.getBoolean(1);
        runSeconds = parser.getInt(4);
        filterSeconds = parser.getInt(4);
        deviceErrorsBits = parser.getInt(4);
        remoteControlled = parser.getBoolean(1);
        autoModeSpeedMin = parser.getFloat(4);
        autoModeSpeedMax = parser.getFloat(4);
        maxSpeed = parser.getFloat(4);
    }

    /**
     * The Tion Clever tail carries no temperatures, heater data or auto-mode range, so those
     * fields stay zero or false for this type.
     */
    private void parseTionClever(ResponseDataParser parser) {
        parser.getBoolean(1);
        enabled = parser.getBoolean(1);
        parser.getByte();
        remoteControlled = parser.getBoolean(1);
        // skipped fields
        parser.getBytes(4);
        parser.getBytes(4);
        parser.getBytes(4);
        speedValue = parser.getFloat(4);
        speedCubeMeterPerHour = parser.getFloat(4);
        maxSpeed = parser.getFloat(4);
        deviceErrorsBits = parser.getInt(4);
        parser.getBoolean(1);
        runSeconds = parser.getInt(4);
        filterSeconds = parser.getInt(4);
    }

    /**
     * The CO2 MB tail starts with a one-byte Wi-Fi signal level that parseCo2Plus lacks. Otherwise
     * both read temperature, humidity and CO2, then skip three single bytes.
     */
    private void parseCo2Mb(ResponseDataParser parser) {
        signalLevelWifi = parser.getInt(1);
        temperatureValue = parser.getFloat(4);
        humidityValue = parser.getFloat(4);
        co2Value = parser.getFloat(4);
        parser.getBytes(1);
        parser.getBytes(1);
        parser.getBytes(1);
    }

    private void parseCo2Plus(ResponseDataParser parser) {
        temperatureValue = parser.getFloat(4);
        humidityValue = parser.getFloat(4);
        co2Value = parser.getFloat(4);
        parser.getBytes(1);
        parser.getBytes(1);
        parser.getBytes(1);
    }

    public float getTemperatureOut() {
        return temperatureOut;
    }

    public float getTemperatureTarget() {
        return temperatureTarget;
    }

    public int getSignalLevelWifi() {
        return signalLevelWifi;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isHeaterEnabled() {
        return heaterEnabled;
    }

    public boolean isHeaterInstalled() {
        return heaterInstalled;
    }

    public boolean isRemoteControlled() {
        return remoteControlled;
    }

    /**
     * The float limits are cast to int, which truncates; for example, a maxSpeed of 5.9 becomes 5.
     */
    public DeviceShortInfo toDeviceShortInfo() {
        DeviceShortInfo device = new DeviceFullInfo();
        device.setName(getName());
        device.setType(getDeviceType());
        device.setMacAddress(getMacAddress());
        // Worked example: lastConnectTime 1000 s and now 1,100,000 ms gives 1,100,000 − 1,000,000
        // = 100,000 ms = 100 s, which is under 180, so the device is online.
        device.setOnline(TimeUnit.MILLISECONDS.toSeconds(new Date().getTime() - TimeUnit.SECONDS.toMillis(getLastConnectTime())) < onlineTimeoutSeconds);
        device.setZoneHardwareId(getZoneHardwareId());
        device.setMaxSpeed((int) getMaxSpeed());
        device.setSerialNumber(getSerialNumber());
        final DeviceData data = new DeviceData();
        data.setStatus(getStatus());
        data.setEnable(isEnabled());
        data.setHeaterInstalled(isHeaterInstalled());
        data.setHeaterEnable(isHeaterEnabled());
        data.setSignalLevelWifi(getSignalLevelWifi());
        data.setSpeedValue(getSpeedValue());
        data.setSpeedCubeMeterPerHour(getSpeedCubeMeterPerHour());
        data.setAutoModeSpeedMin(getAutoModeSpeedMin());
        data.setAutoModeSpeedMax(getAutoModeSpeedMax());
        data.setTemperatureIn(getTemperatureIn());
        data.setTemperatureOut(getTemperatureOut());
        data.setTemperatureTarget(getTemperatureTarget());
        data.setCo2Value(getCo2Value());
        data.setTemperatureValue(getTemperatureValue());
        data.setHumidityValue(getHumidityValue());
        data.setRunSeconds(getRunSeconds());
        data.setFilterSeconds(getFilterSeconds());
        data.setRemoteControlled(isRemoteControlled());
        data.setSignalLevel(getSignalLevel());
        data.setLastConnectTime(getLastConnectTime());
        // The raw bit field is handed to DeviceErrors, which does the decoding.
        data.setDeviceErrors(new DeviceErrors(getDeviceErrorsBits()));
        data.setGate(getGate());
        device.setDeviceData(data);
        // Versions are stored as decimal strings, so 258 becomes "258".
        device.setFirmwareVersion(String.valueOf(getFirmwareVersion()));
        device.setHardwareVersion(String.valueOf(getHardwareVersion()));
        device.setMinTemp((int) getMinTemp());
        device.setMaxTemp((int) getMaxTemp());
        return device;
    }

    public float getAutoModeSpeedMax() {
        return autoModeSpeedMax;
    }

    public float getAutoModeSpeedMin() {
        return autoModeSpeedMin;
    }

    public int getDeviceErrorsBits() {
        return deviceErrorsBits;
    }

    public float getMaxSpeed() {
        return maxSpeed;
    }

    public float getCo2Value() {
        return co2Value;
    }

    public float getHumidityValue() {
        return humidityValue;
    }

    public float getTemperatureValue() {
        return temperatureValue;
    }

    /**
     * Removes every occurrence of the character with code point 65533, so it never reaches the
     * device model.
     */
    public String getName() {
        return rawName.replaceAll(String.valueOf(Character.toChars(65533)), "");
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public int getFilterSeconds() {
        return filterSeconds;
    }

    public int getGate() {
        return gate;
    }

    public int getHardwareVersion() {
        return hardwareVersion;
    }

    public int getLastConnectTime() {
        return lastConnectTime;
    }

    public long getMacAddress() {
        return macAddress;
    }

    public float getMaxTemp() {
        return maxTemp;
    }

    public float getMinTemp() {
        return minTemp;
    }

    public int getZoneHardwareId() {
        return zoneHardwareId;
    }

    public int getRunSeconds() {
        return runSeconds;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public int getSignalLevel() {
        return signalLevel;
    }

    public int getFirmwareVersion() {
        return firmwareVersion;
    }

    public float getSpeedCubeMeterPerHour() {
        return speedCubeMeterPerHour;
    }

    public float getSpeedValue() {
        return speedValue;
    }

    public DeviceStatus getStatus() {
        return status;
    }

    public float getTemperatureIn() {
        return temperatureIn;
    }
}
