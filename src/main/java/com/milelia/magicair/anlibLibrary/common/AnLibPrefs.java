/*
 * Gives static access to one private SharedPreferences file under a fixed name; the class cannot
 * be instantiated.
 */
package com.milelia.magicair.anlibLibrary.common;

import android.content.Context;
import android.content.SharedPreferences;

public class AnLibPrefs {

    private AnLibPrefs() {
    }

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("com.arellomobile.anlib.prefs", Context.MODE_PRIVATE);
    }
}
