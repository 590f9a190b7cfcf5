/*
 * Stores the user's current Location in the app's default shared preferences as a JSON string
 * under one key. It reads that string back with Gson and deletes the key when a null location is
 * set.
 */
package com.milelia.magicair.utils.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.milelia.magicair.data.location.Location;

public class LocationUtils {

    public static final String PREF_CURRENT_LOCATION = "MagicAir.CurrentLocation";

    /**
     * Writing with special floating-point values enabled lets NaN or infinite fields in a Location
     * serialize instead of making Gson throw.
     */
    private static Gson gson = new GsonBuilder()
            .serializeSpecialFloatingPointValues()
            .create();

    @NonNull
    private static SharedPreferences.Editor getEditor(Context context) {
        return getPreferences(context).edit();
    }

    @NonNull
    private static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Nullable
    public static Location getCurrentLocation(Context context) {
        String serializedLocation = getPreferences(context).getString(PREF_CURRENT_LOCATION, "");
        // An absent key yields the "" default, which maps to null before any parsing.
        return serializedLocation.isEmpty() ? null : new Gson().fromJson(serializedLocation, Location.class);
    }

    public static void setCurrentLocation(Context context, Location location) {
        SharedPreferences.Editor editor = getEditor(context);
        if (location != null) {
            editor.putString(PREF_CURRENT_LOCATION, gson.toJson(location));
        } else {
            editor.remove(PREF_CURRENT_LOCATION);
        }
        // apply() writes to disk asynchronously, but the in-memory preferences update at once, so
        // a following getCurrentLocation already sees the new value.
        editor.apply();
    }
}
