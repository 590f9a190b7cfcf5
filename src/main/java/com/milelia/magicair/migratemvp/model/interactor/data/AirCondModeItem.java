/*
 * Mutable value object for one air conditioning setting: an id, on/off, a speed, a mode and an
 * optional temperature. equals and hashCode compare all five fields, and update copies another
 * item's fields into this one.
 */
package com.milelia.magicair.migratemvp.model.interactor.data;

/**
 * Air conditioning modes item
 */

public class AirCondModeItem {
    private String id;
    private boolean on;
    private AirConditioningSpeed speed;
    private AirConditioningMode mode;
    /**
     * Nullable. createNull leaves it null to mean no temperature is set.
     */
    private Integer temperature;

    public AirCondModeItem() {
    }

    public AirCondModeItem(String id, boolean on, AirConditioningSpeed speed, AirConditioningMode mode, Integer temperature) {
        this.id = id;
        this.on = on;
        this.speed = speed;
        this.mode = mode;
        this.temperature = temperature;
    }

    /**
     * Placeholder item with an empty id, switched off, AUTO speed and mode, and no temperature.
     * Two results of this method are equal under equals.
     */
    public static AirCondModeItem createNull() {
        return new AirCondModeItem("", false, AirConditioningSpeed.AUTO, AirConditioningMode.AUTO, null);
    }

    /**
     * The getClass check means an instance of a subclass never equals an instance of this class.
     * id and temperature are compared null-safely, and the enums are compared by identity.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AirCondModeItem that = (AirCondModeItem) o;

        if (on != that.on) return false;
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (speed != that.speed) return false;
        if (mode != that.mode) return false;
        return temperature != null ? temperature.equals(that.temperature) : that.temperature == null;

    }

    public String getId() {
        return id;
    }

    public AirConditioningMode getMode() {
        return mode;
    }

    public AirConditioningSpeed getSpeed() {
        return speed;
    }

    public Integer getTemperature() {
        return temperature;
    }

    /**
     * Matches equals field for field. Enum hash codes are identity based, so the result can differ
     * between runs and should not be persisted.
     */
    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (on ? 1 : 0);
        result = 31 * result + (speed != null ? speed.hashCode() : 0);
        result = 31 * result + (mode != null ? mode.hashCode() : 0);
        result = 31 * result + (temperature != null ? temperature.hashCode() : 0);
        return result;
    }

    public boolean isOn() {
        return on;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMode(AirConditioningMode mode) {
        this.mode = mode;
    }

    public void setOn(boolean on) {
        this.on = on;
    }

    public void setSpeed(AirConditioningSpeed speed) {
        this.speed = speed;
    }

    public void setTemperature(Integer temperature) {
        this.temperature = temperature;
    }

    /**
     * Copies all five fields in place, keeping this object's identity for anyone who holds it. A
     * null argument throws NullPointerException.
     */
    public void update(AirCondModeItem other) {
        id = other.id;
        speed = other.speed;
        on = other.on;
        mode = other.mode;
        temperature = other.temperature;

    }

}
