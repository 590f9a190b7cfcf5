/*
 * Records whether the tutorial has been completed by storing a tutorial version number in default
 * shared preferences and comparing it with the version constant held here.
 */
package com.milelia.magicair.utils.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;

public class TutorialUtils {

    private static int tutorialVersion = 13;
    private static String passedTutorialKey = "MagicAir.PREF_PASSED_TUTORIAL_VERSION";

    @NonNull
    private static SharedPreferences.Editor getEditor(Context context) {
        return getPreferences(context).edit();
    }

    @NonNull
    private static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean isPassed(Context context) {
        // A missing key reads as 0, so the tutorial counts as not passed. Raising tutorialVersion
        // makes any stored lower value fail this check again.
        int currentVersion = getPreferences(context).getInt(passedTutorialKey, 0);
        return currentVersion >= tutorialVersion;
    }

    public static void setPassed(Context context) {
        SharedPreferences.Editor editor = getEditor(context);
        editor.putInt(passedTutorialKey, tutorialVersion);
        editor.commit();
    }

}
