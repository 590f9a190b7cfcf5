/*
 * Holds a Danfoss battery charge level and replacement flag, with a copy constructor that accepts
 * null, a toString, and shared static charge-level values.
 */
package com.milelia.magicair.data.device;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Danfoss battery info
 */
public final class DanfossBattery implements Serializable {

	public static int CHARGE_LEVEL_75 = 51;
	public static int CHARGE_LEVEL_50 = 26;
	public static int CHARGE_LEVEL_25 = 16;
	public static int CHARGE_LEVEL_100 = 75;

	@SerializedName("charge_level")
	private double chargeLevel;

	@SerializedName("need_replace")
	private boolean needReplace;

	/**
	 * A null source leaves chargeLevel at 0.0 and needReplace false.
	 */
	public DanfossBattery(DanfossBattery other) {
		if (other != null) {
			chargeLevel = other.chargeLevel;
			needReplace = other.needReplace;
		}
	}

	public double getChargeLevel() {
		return chargeLevel;
	}

	public boolean isNeedReplace() {
		return needReplace;
	}

	public void setChargeLevel(double chargeLevel) {
		this.chargeLevel = chargeLevel;
	}

	public void setNeedReplace(boolean needReplace) {
		this.needReplace = needReplace;
	}

	@Override
	public String toString() {
		// Gives for example DanfossBattery{chargeLevel=42.0, needReplace=false}; a double always
		// prints with a decimal part.
		return "DanfossBattery{" +
			"chargeLevel=" + chargeLevel +
			", needReplace=" + needReplace +
			'}';
	}
}
