/*
 * Holds a battery voltage and a replacement flag read from JSON. In code, instances come from the
 * copy constructor, which leaves 0 and false when the source is null.
 */
package com.milelia.magicair.data.device;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BatteryInfo implements Serializable {
  private static final long serialVersionUID = -2994199257026493661L;

  @SerializedName("voltage")
  private float mVoltage;

  @SerializedName("need_replace")
  private boolean isNeedReplace;

  public BatteryInfo(BatteryInfo other) {
    if (other != null) {
      mVoltage = other.mVoltage;
      isNeedReplace = other.isNeedReplace;
    }
  }

  public float getVoltage() {
    return mVoltage;
  }

  public boolean isNeedReplace() {
    return isNeedReplace;
  }
}
