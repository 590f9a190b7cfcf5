/*
 * Mutable holder for the settings of one air conditioner wizard run. The device id, the preset
 * being replaced and the wizard type are fixed at construction, while the external ids and the
 * modes flag are filled in later through setters, so they read as null and false until then.
 */
package com.milelia.magicair.data;

public class AirCondWizardInfo {

  private String deviceId;
  private String replacingPresetId;
  private WizardType wizardType;
  private String prevExtId;
  private String extId;
  private boolean hasModes;

  public AirCondWizardInfo(String deviceId, String replacingPresetId, WizardType wizardType) {
    this.deviceId = deviceId;
    this.replacingPresetId = replacingPresetId;
    this.wizardType = wizardType;
  }

  public String getDeviceId() {
    return deviceId;
  }

  public String getExtId() {
    return extId;
  }

  public String getPrevExtId() {
    return prevExtId;
  }

  public String getReplacingPresetId() {
    return replacingPresetId;
  }

  public WizardType getWizardType() {
    return wizardType;
  }

  public boolean isHasModes() {
    return hasModes;
  }

  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  public void setExtId(String extId) {
    this.extId = extId;
  }

  public void setHasModes(boolean hasModes) {
    this.hasModes = hasModes;
  }

  public void setPrevExtId(String prevExtId) {
    this.prevExtId = prevExtId;
  }

  public void setReplacingPresetId(String replacingPresetId) {
    this.replacingPresetId = replacingPresetId;
  }

  public void setWizardType(WizardType wizardType) {
    this.wizardType = wizardType;
  }

  /**
   * Four wizard flows; nothing in this class ties which fields must be set to which type.
   */
  public enum WizardType {
    ADD_CONDITIONER_FOR_NEW_IR,
    ADD_CONDITIONER_FOR_EXISTING_IR,
    ADD_PRESETS,
    REPLACE_PRESET
  }
}
