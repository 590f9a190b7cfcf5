/*
 * Air conditioner speeds with their integer values, with AUTO as the fallback for values that have
 * no match.
 */
package com.milelia.magicair.migratemvp.model.interactor.data;

/**
 * A speed of air conditioner
 */
public enum AirConditioningSpeed {
    AUTO(0), // auto
    SPEED_1(1), SPEED_2(2), SPEED_3(3), SPEED_4(4),
    SPEED_5(5), SPEED_6(6), SPEED_7(7), SPEED_8(8);

    private final int value;

    AirConditioningSpeed(int value) {
        this.value = value;
    }

    /**
     * Values with no match, such as 9 or -1, give AUTO.
     */
    public static AirConditioningSpeed getByValue(int value) {
        for (AirConditioningSpeed speed : values()) {
            if (speed.value == value) {
                return speed;
            }
        }
        return AUTO;
    }

    /**
     * Depends on declaration order, so it currently returns SPEED_8.
     */
    public static AirConditioningSpeed getLast() {
        return values()[values().length - 1];
    }

    public int getValue() {
        return value;
    }
}
