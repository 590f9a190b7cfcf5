/*
 * Adds nothing to DeviceShortInfo except its own serialVersionUID.
 */
package com.milelia.magicair.data.device;

public class DeviceFullInfo extends DeviceShortInfo {
  private static final long serialVersionUID = 6296838538190108374L;
}
