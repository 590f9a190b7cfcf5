/*
 * Holds one shared string key constant for fragment data.
 */
package com.milelia.magicair.utils;

public final class FragmentDataKeys {

  public static final String ASK_PHONE_DIALOG = ".key_ASK_PHONE_DIALOG_REQUEST_KEY";

}
