/*
 * Holds six independent state flags for a Bluetooth device, each with its own getter and setter. A
 * new instance starts with every flag false, or copies another instance field by field so the copy
 * can change without affecting the source.
 */
package com.milelia.magicair.data.device;

import java.io.Serializable;

/**
 * Flags that show current state on device
 */
public class BluetoothDeviceFlags implements Serializable {
  /**
   * A fixed serialVersionUID keeps Java-serialized instances readable while the field layout stays
   * compatible; getSerialVersionUID returns the same value.
   */
  private static final long serialVersionUID = -6823679455153575193L;

  private boolean timerEnable;
  private boolean magicAirAutoMode;
  private boolean magicAirConnected;
  private boolean saveBit;
  private boolean magicAirPairing;
  private boolean presetsEnable;

  public BluetoothDeviceFlags() {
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

  public boolean isTimerEnable() {
    return timerEnable;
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

  public void setSaveBit(boolean saveBit) {
    this.saveBit = saveBit;
  }

  public void setTimerEnable(boolean timerEnable) {
    this.timerEnable = timerEnable;
  }

  /**
   * A null source leaves every flag false, the same as the no-argument constructor. Any flag added
   * to the class must also be copied here, or copies will lose it.
   */
  public BluetoothDeviceFlags(BluetoothDeviceFlags other) {
    if (other != null) {
      timerEnable = other.timerEnable;
      magicAirAutoMode = other.magicAirAutoMode;
      magicAirConnected = other.magicAirConnected;
      saveBit = other.saveBit;
      magicAirPairing = other.magicAirPairing;
      presetsEnable = other.presetsEnable;
    }
  }

  public static long getSerialVersionUID() {
    return serialVersionUID;
  }
}
