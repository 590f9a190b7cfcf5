/*
 * Holds device error information in two forms, a single code string and a list of codes, plus
 * string constants for the known error and warning codes. The int constructor fills only the code,
 * stored as hexadecimal, and the String constructor fills only the list. getErrors returns an
 * upper-cased copy of the list, so its entries can be compared with the upper-case constants.
 */
package com.milelia.magicair.data.device;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeviceErrors implements Serializable {
  private static final long serialVersionUID = -834248793717479450L;

  public static class DeviceErrorCode {
    public static final String EC01 = "EC01";
    public static final String EC02 = "EC02";
    public static final String EC03 = "EC03";
    public static final String EC04 = "EC04";
    public static final String EC05 = "EC05";
    public static final String EC06 = "EC06";
    public static final String EC07 = "EC07";
    public static final String EC08 = "EC08";
    public static final String EC09 = "EC09";
    public static final String EC10 = "EC10";
    public static final String EC11 = "EC11";
    public static final String EC12 = "EC12";
    public static final String EC13 = "EC13";
    public static final String EC14 = "EC14";
    public static final String EC15 = "EC15";
    public static final String EC16 = "EC16";
    public static final String EC17 = "EC17";
    public static final String EC18 = "EC18";
    public static final String EC19 = "EC19";
    public static final String EC20 = "EC20";
    public static final String EC21 = "EC21";
    public static final String EC22 = "EC22";
    public static final String EC23 = "EC23";
    public static final String EC24 = "EC24";
    public static final String EC25 = "EC25";
    public static final String EC26 = "EC26";
    public static final String EC27 = "EC27";
  }

  public static class DeviceWarningCode {
    public static final String WS01 = "WS01";
    public static final String WS02 = "WS02";
    public static final String WS03 = "WS03";
    public static final String WS04 = "WS04";
    public static final String WS05 = "WS05";
    public static final String WTM = "WTM";
    public static final String WS06 = "WS06";
  }

  /**
   * Code error, If not exist error its can to be null
   */
  @SerializedName("code")
  private String mCode;

  @SerializedName("list")
  private ArrayList<String> mErrors;

  /**
   * Returns null for a null list; otherwise it returns a new list, so callers never change
   * mErrors. It uses the default locale, turning ec05 into EC05.
   */
  private static List<String> toUpperCase(List<String> src) {
    if (src == null) {
      return null;
    }
    List<String> result = new ArrayList<>(src.size());
    for (String init : src) {
      result.add(init.toUpperCase());
    }
    return result;
  }

  public DeviceErrors() {
  }

  /**
   * mErrors is always null at this point, so this builds a one-element list holding code, and
   * mCode stays null.
   */
  public DeviceErrors(String code) {
    if (mErrors == null) {
      mErrors = new ArrayList<>();
    }
    mErrors.add(code);
  }

  public String getCode() {
    return mCode;
  }

  /**
   * Stores the lowercase hex form without padding: 26 becomes 1a, 255 becomes ff, and -1 becomes
   * ffffffff. getErrors does not touch this value.
   */
  public void setCode(int mCode) {
    this.mCode = Integer.toHexString(mCode);
  }

  /**
   * @return Copy of the errors in upper case, or null if there are none
   */
  public List<String> getErrors() {
    return toUpperCase(mErrors);
  }

  /**
   * @param code Raw error code, stored as a hex string
   */
  public DeviceErrors(int code) {
    setCode(code);
  }
}
