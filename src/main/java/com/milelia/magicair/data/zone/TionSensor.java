/*
 * Names the kinds of sensor a zone can have, each bound to its JSON key. from() decodes a bit set
 * of available sensors into a list of these constants.
 */
package com.milelia.magicair.data.zone;

import com.google.gson.annotations.SerializedName;
import com.milelia.magicair.utils.BitSet;

import java.util.ArrayList;
import java.util.List;

public enum TionSensor {

    @SerializedName("temperature")
    TEMPERATURE,
    @SerializedName("humidity")
    HUMIDITY,
    @SerializedName("co2")
    CO2,
    @SerializedName("radon")
    RADON,
    @SerializedName("pm25")
    PM25,
    @SerializedName("pm10")
    PM10;

    /**
     * The bit positions are 0 temperature, 1 humidity, 2 CO2, 3 PM2.5, 4 PM10 and 5 radon. The
     * output follows declaration order instead, so radon comes before PM2.5. For example, bits 0,
     * 2 and 5 give [TEMPERATURE, CO2, RADON]. An empty set gives an empty list.
     */
    public static List<TionSensor> from(BitSet set) {
        final boolean hasTemperature = set.get(0);
        final boolean hasHumidity = set.get(1);
        final boolean hasCo2 = set.get(2);
        final boolean hasPm25 = set.get(3);
        final boolean hasPm10 = set.get(4);
        final boolean hasRadon = set.get(5);

        List<TionSensor> sensors = new ArrayList<>();
        if (hasTemperature) {
            sensors.add(TEMPERATURE);
        }
        if (hasHumidity) {
            sensors.add(HUMIDITY);
        }
        if (hasCo2) {
            sensors.add(CO2);
        }
        if (hasRadon) {
            sensors.add(RADON);
        }
        if (hasPm25) {
            sensors.add(PM25);
        }
        if (hasPm10) {
            sensors.add(PM10);
        }
        return sensors;
    }

}
