/*
 * Static app settings: a minimum password length and two flags that each return true.
 */
package com.milelia.magicair.app;

import android.text.TextUtils;

public class MagicAirConfig {

    public static final int MIN_PASSWORD_LENGHT = 6;

    public static boolean isProductionUrl() {
        // Compares two equal literals, so the result is always true.
        return TextUtils.equals("Prod", "Prod");
    }

    public static boolean isLongTimeoutEnabled() {
        return true;
    }
}
