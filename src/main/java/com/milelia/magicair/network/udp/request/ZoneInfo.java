/*
 * Decodes one zone record from a base-station UDP response into flat fields, collects the devices
 * that belong to that zone, and converts the whole set into a Zone model. The constructor needs a
 * parser positioned at the start of the record, because it reads every field, reserved gaps
 * included, in a fixed order and leaves the parser just past the record. Devices are attached
 * afterwards through addDevice. toZone reads the device list as it stands at call time, so devices
 * added later do not appear in a Zone built earlier.
 */
package com.milelia.magicair.network.udp.request;

import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.zone.SensorsAverageData;
import com.milelia.magicair.data.zone.TionSensor;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.data.zone.ZoneModeSettings;
import com.milelia.magicair.data.zone.ZoneScheduleInfo;
import com.milelia.magicair.data.zone.ZoneType;
import com.milelia.magicair.network.udp.RequestDataBuilder;
import com.milelia.magicair.network.udp.ResponseDataParser;
import com.milelia.magicair.utils.BitSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class ZoneInfo {
    private ZoneModeSettings.ZoneState zoneState;

    private float settedTemperature;
    private float settedHumidity;
    private float maxCo2;
    private float maxNoise;
    private float maxDustPm25;
    private float maxDustPm10;

    /**
     * Sensor presence mask; toZone turns it into the sensor set through TionSensor.from, while the
     * readings below are stored regardless of which bits are set.
     */
    private final BitSet sensors;

    private float temperature;
    private float humidity;
    private float co2;
    private final float dustPm25;
    private final float dustPm10;
    private final float radon;
    private int activeFlag;
    private int modeSyncFlag;
    private int zoneId;
    private final ZoneType zoneType;
    private String name;
    /**
     * Starts empty and is filled only through addDevice, so every entry has passed the parent-zone
     * check against zoneId.
     */
    private List<ParsedDeviceInfo> devices = new ArrayList<>();

    public ZoneInfo(ResponseDataParser parser) {
        /*ZONE INFO PARAMETERS*/
        parser.getInt(2);
        // The two-byte value before this line is read only to step past it. The widths in this
        // first block add up to 48 (2+4+2, six 4-byte floats, 4+4, 1+1+2+4), so the sensor block
        // starts 48 bytes into the record.
        this.zoneId = parser.getInt(4);
        this.zoneState = ZoneModeSettings.ZoneState.from(parser.getInt(2));
        this.maxCo2 = parser.getFloat(4);
        this.settedTemperature = parser.getFloat(4);
        this.maxNoise = parser.getFloat(4);
        this.settedHumidity = parser.getFloat(4);
        this.maxDustPm25 = parser.getFloat(4);
        this.maxDustPm10 = parser.getFloat(4);
        parser.getBytes(4); // Free
        parser.getBytes(4); // Free
        // Both flags are kept as raw ints; toZone treats only the value 1 as true.
        this.activeFlag = parser.getInt(1);
        this.modeSyncFlag = parser.getInt(1);
        parser.getInt(2); // Free
        parser.getBytes(4); // Free

        /*SENSORS PARAMS*/
        this.sensors = BitSet.valueOf(parser.getBytes(4));
        // The sensor block is a 4-byte mask, six 4-byte readings and 16 reserved bytes, 44 bytes
        // in all.
        this.temperature = parser.getFloat(4);
        this.humidity = parser.getFloat(4);
        this.co2 = parser.getFloat(4);
        this.dustPm25 = parser.getFloat(4);
        this.dustPm10 = parser.getFloat(4);
        this.radon = parser.getFloat(4);

        parser.getBytes(4); // Free
        parser.getBytes(4); // Free
        parser.getBytes(4); // Free
        parser.getBytes(4); // Free

        /*OTHER PARAMETERS*/
        this.name = parser.getString(RequestDataBuilder.Charsets.UTF_16LE, 100);
        // The type byte follows the name, and the 32 trailing bytes are skipped so the parser ends
        // at the end of this record for any later reads.
        this.zoneType = ZoneType.from(parser.getInt(1));
        parser.getBytes(32);
    }

    /**
     * A device whose parent zone id differs is rejected with IllegalArgumentException and the list
     * is left unchanged. There is no duplicate check, so adding the same device twice lists it
     * twice in toZone.
     */
    public void addDevice(ParsedDeviceInfo device) {
        if (device.getZoneHardwareId() != this.zoneId) {
            throw new IllegalArgumentException("Device has another parent zone! " +
                    "Current zoneId = " + this.zoneId + ", device parent zoneId = " + device.getZoneHardwareId());
        }
        devices.add(device);
    }

    /**
     * Each call builds new model objects from the current field values and the current device
     * list.
     */
    public Zone toZone() {

        /*
        ZONE INFO
         */
        Zone zone = new Zone();
        zone.setGuid("");
        //UDP ZONE NAME FIX
        zone.setName(getName());
        zone.setZoneType(getZoneType());
        zone.setVirtual(false);

        /*
        ZONE MODE SETTING
         */
        ZoneModeSettings modeSettings = new ZoneModeSettings();
        modeSettings.setCurrentState(getZoneState());

        ZoneModeSettings.AutoModeSettings autoModeSettings = new ZoneModeSettings.AutoModeSettings();
        // The int casts truncate toward zero; for example, a set temperature of 22.7 becomes 22
        // and -0.5 becomes 0.
        autoModeSettings.setMaxCo2((int) getMaxCo2());
        autoModeSettings.setSettedTemperature((int) getSettedTemperature());
        autoModeSettings.setMaxNoise((int) getMaxNoise());
        autoModeSettings.setSettedHumidity((int) getSettedHumidity());
        autoModeSettings.setMaxDustPm25((int) getMaxDustPm25());
        autoModeSettings.setMaxDustPm10((int) getMaxDustPm10());

        modeSettings.setAutoModeSettings(autoModeSettings);
        zone.setZoneModeSettings(modeSettings);

        /*
        ZONE HARDWARE ID
         */
        zone.setHardwareId(this.getZoneId());

        /*
        SENSORS DATA
         */
        SensorsAverageData sensorsAverageData = new SensorsAverageData();
        sensorsAverageData.setHaveSensors(TionSensor.from(this.getSensors()));
        SensorsAverageData.SingleSensorData singleSensorData = new SensorsAverageData.SingleSensorData();
        // Readings are copied as floats without the truncation applied to the thresholds above.
        singleSensorData.setTemperature(this.getTemperature());
        singleSensorData.setHumidity(this.getHumidity());
        singleSensorData.setCo2(this.getCo2());
        singleSensorData.setDustPm25(this.getDustPm25());
        singleSensorData.setDustPm10(this.getDustPm10());
        singleSensorData.setRadon(this.getRadon());
        sensorsAverageData.setSensorData(singleSensorData);
        // The zone always gets a one-element list; Arrays.asList makes it fixed-size, so a later
        // add on it throws UnsupportedOperationException.
        zone.setSensorsAverageData(Arrays.asList(sensorsAverageData));

        /*
        DEVICES
         */
        ArrayList<DeviceShortInfo> devices = new ArrayList<>();
        for (ParsedDeviceInfo device : getDevices()) {
            devices.add(device.toDeviceShortInfo());
        }

        /*
        SCHEDULE INFO
         */
        ZoneScheduleInfo zoneScheduleInfo = new ZoneScheduleInfo();
        // Only exactly 1 gives true; 0, 2 or any other value gives false.
        zoneScheduleInfo.setIsActive(activeFlag == 1);
        zoneScheduleInfo.setIsModeSync(modeSyncFlag == 1);
        zone.setZoneScheduleInfo(zoneScheduleInfo);

        zone.setDevices(devices);
        return zone;
    }

    public float getCo2() {
        return co2;
    }

    public float getDustPm10() {
        return dustPm10;
    }

    public float getDustPm25() {
        return dustPm25;
    }

    public float getHumidity() {
        return humidity;
    }

    public float getRadon() {
        return radon;
    }

    public float getTemperature() {
        return temperature;
    }

    public List<ParsedDeviceInfo> getDevices() {
        return devices;
    }

    public int getZoneId() {
        return zoneId;
    }

    public float getMaxCo2() {
        return maxCo2;
    }

    public float getMaxDustPm25() {
        return maxDustPm25;
    }

    public float getMaxDustPm10() {
        return maxDustPm10;
    }

    public float getMaxNoise() {
        return maxNoise;
    }

    public ZoneModeSettings.ZoneState getZoneState() {
        return zoneState;
    }

    // Strips Unicode replacement characters left over from decoding the raw name bytes
    public String getName() {
        // replaceAll takes a regex, and U+FFFD has no special meaning in regex syntax, so it
        // matches literally. Strings are immutable, so the stored name keeps the characters and
        // the stripping runs again on every call.
        return name.replaceAll(String.valueOf(Character.toChars(65533)),"");
    }

    public BitSet getSensors() {
        return sensors;
    }

    public float getSettedHumidity() {
        return settedHumidity;
    }

    public float getSettedTemperature() {
        return settedTemperature;
    }

    public ZoneType getZoneType() {
        return zoneType;
    }
}
