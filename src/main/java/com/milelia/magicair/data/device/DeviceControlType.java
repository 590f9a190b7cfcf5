/*
 * Lists the device control types, each read by Gson from the string in its annotation, for example
 * rf_ir for RF_IR.
 */
package com.milelia.magicair.data.device;

import com.google.gson.annotations.SerializedName;

/**
 * Supported Device control type
 */
public enum  DeviceControlType {

  @SerializedName("ir")
  IR,

  @SerializedName("rf")
  RF,

  @SerializedName("rf_ir")
  RF_IR,

  @SerializedName("builtIn")
  BUILT_IN,


  @SerializedName("self")
  SELF
}
