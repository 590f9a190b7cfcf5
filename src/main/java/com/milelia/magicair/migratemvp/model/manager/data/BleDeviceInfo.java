/*
 * Mutable holder for one device's reported state, made of 9 boolean flags and 12 int readings,
 * each with a plain getter and setter. Nothing is validated or derived, and every field starts at
 * false or 0 until set. A zero reading therefore cannot be told apart from one that was never
 * filled in.
 */
package com.milelia.magicair.migratemvp.model.manager.data;

public class BleDeviceInfo {
    private boolean enable;
    private boolean presetsEnable;
    private boolean heaterEnable;
    private boolean saveBit;
    private boolean soundEnable;
    private boolean timerEnable;
    private boolean magicAirConnected;
    private boolean magicAirPairing;
    private boolean magicAirAutoMode;
    /**
     * Stored separately from speedCubeMeterPerHour, and neither is computed from the other, so
     * whoever fills this object must set both consistently.
     */
    private int speed;
    /**
     * A raw int with no range check, kept exactly as it was set.
     */
    private int gate;
    private int speedCubeMeterPerHour;
    /**
     * The three temperatures are plain ints with no unit conversion or range check, so they keep
     * whatever scale the filler used.
     */
    private int temperatureTarget;
    private int temperatureIn;
    private int temperatureOut;
    /**
     * Hours and minutes are separate fields and are not normalised, so a minutes value of 75 stays
     * 75 rather than carrying into hours.
     */
    private int timeHours;
    private int timeMinutes;
    /**
     * Both day counters accept any int, including negatives, since the setters do not check them.
     */
    private int remainFilterDays;
    private int runDays;
    /**
     * Defaults to 0 like every other int field, so an unset object reports code 0.
     */
    private int errorCode;
    /**
     * Held as one int; splitting it into parts, if needed, is left to callers.
     */
    private int firmwareVersion;

    //region getters
    public int getErrorCode() {
        // All getters return the stored field directly, with no computation or default
        // substitution.
        return errorCode;
    }

    public int getFirmwareVersion() {
        return firmwareVersion;
    }

    public int getGate() {
        return gate;
    }

    public int getRemainFilterDays() {
        return remainFilterDays;
    }

    public int getRunDays() {
        return runDays;
    }

    public int getSpeed() {
        return speed;
    }

    public int getSpeedCubeMeterPerHour() {
        return speedCubeMeterPerHour;
    }

    public int getTemperatureIn() {
        return temperatureIn;
    }

    public int getTemperatureOut() {
        return temperatureOut;
    }

    public int getTemperatureTarget() {
        return temperatureTarget;
    }

    public int getTimeHours() {
        return timeHours;
    }

    public int getTimeMinutes() {
        return timeMinutes;
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isHeaterEnable() {
        return heaterEnable;
    }

    public boolean isMagicAirAutoMode() {
        return magicAirAutoMode;
    }

    public boolean isMagicAirConnected() {
        return magicAirConnected;
    }

    public boolean isMagicAirPairing() {
        return magicAirPairing;
    }

    public boolean isPresetsEnable() {
        return presetsEnable;
    }

    public boolean isSaveBit() {
        return saveBit;
    }

    public boolean isSoundEnable() {
        return soundEnable;
    }

    public boolean isTimerEnable() {
        return timerEnable;
    }

    //endregion

    //region setters

    public void setEnable(boolean enable) {
        // All setters assign directly with no validation, and there is no change notification, so
        // readers see a new value only when they next call a getter.
        this.enable = enable;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setFirmwareVersion(int firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public void setGate(int gate) {
        this.gate = gate;
    }

    public void setHeaterEnable(boolean heaterEnable) {
        this.heaterEnable = heaterEnable;
    }

    public void setMagicAirAutoMode(boolean magicAirAutoMode) {
        this.magicAirAutoMode = magicAirAutoMode;
    }

    public void setMagicAirConnected(boolean magicAirConnected) {
        this.magicAirConnected = magicAirConnected;
    }

    public void setMagicAirPairing(boolean magicAirPairing) {
        this.magicAirPairing = magicAirPairing;
    }

    public void setPresetsEnable(boolean presetsEnable) {
        this.presetsEnable = presetsEnable;
    }

    public void setRemainFilterDays(int remainFilterDays) {
        this.remainFilterDays = remainFilterDays;
    }

    public void setRunDays(int runDays) {
        this.runDays = runDays;
    }

    public void setSaveBit(boolean saveBit) {
        this.saveBit = saveBit;
    }

    public void setSoundEnable(boolean soundEnable) {
        this.soundEnable = soundEnable;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setSpeedCubeMeterPerHour(int speedCubeMeterPerHour) {
        this.speedCubeMeterPerHour = speedCubeMeterPerHour;
    }

    public void setTemperatureIn(int temperatureIn) {
        this.temperatureIn = temperatureIn;
    }

    public void setTemperatureOut(int temperatureOut) {
        this.temperatureOut = temperatureOut;
    }

    public void setTemperatureTarget(int temperatureTarget) {
        this.temperatureTarget = temperatureTarget;
    }

    public void setTimeHours(int timeHours) {
        this.timeHours = timeHours;
    }

    public void setTimeMinutes(int timeMinutes) {
        this.timeMinutes = timeMinutes;
    }

    public void setTimerEnable(boolean timerEnable) {
        this.timerEnable = timerEnable;
    }
//endregion
}
