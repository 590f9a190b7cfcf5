/*
 * Air conditioner modes, each tied to a string value, an icon drawable and a color resource.
 * getByValue maps a string back to a mode and falls back to NONE.
 */
package com.milelia.magicair.migratemvp.model.interactor.data;

import com.milelia.magicair.R;

/**
 * A mode of air conditioner
 */
public enum AirConditioningMode {
    AUTO("auto", R.drawable.air_cond_auto_white, R.color.accent),
    COOL("cool", R.drawable.air_cond_cool_white, R.color.accent),
    HEAT("heat", R.drawable.air_cond_heat_white, R.color.red),
    DRY("dry", R.drawable.air_cond_dry_white, R.color.accent),
    FAN("fan", R.drawable.air_cond_fan_white, R.color.accent),
    /**
     * Fallback for unknown values, drawn with an empty drawable and a secondary text color.
     */
    NONE("none", R.drawable.empty, R.color.text_secondary_light);

    private String value;
    private int drawableId;
    private int colorId;

    AirConditioningMode(String value, int drawableId, int colorId) {
        this.value = value;
        this.drawableId = drawableId;
        this.colorId = colorId;
    }

    /**
     * Linear scan with an exact, case-sensitive match. "cool" gives COOL, while "Cool" or null
     * give NONE.
     */
    public static AirConditioningMode getByValue(String value) {
        for (AirConditioningMode mode : values()) {
            if (mode.value.equals(value)) {
                return mode;
            }
        }
        return NONE;
    }

    public int getColorId() {
        return colorId;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public String getValue() {
        return value;
    }
}
