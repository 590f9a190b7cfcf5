/*
 * Lists the plot metrics, each pairing a string resource id for its label with a short type code.
 */
package com.milelia.magicair.data;

import com.milelia.magicair.R;

public enum PlotType {
    CO2(R.string.plot_label_co2, "co2"),
    TEMPERATURE(R.string.plot_label_t, "t"),
    HUMIDITY(R.string.plot_label_h, "h");

    private int name;
    private String type;

    PlotType(int name, String type) {
        this.name = name;
        this.type = type;
    }

    /**
     * Case-sensitive linear search on the type code; "t" gives TEMPERATURE, and an unknown code or
     * null gives null.
     */
    public static PlotType getByType(String fieldNameType) {
        for (PlotType type : values()) {
            if (type.type.equals(fieldNameType)) {
                return type;
            }
        }
        return null;
    }

    public int getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
