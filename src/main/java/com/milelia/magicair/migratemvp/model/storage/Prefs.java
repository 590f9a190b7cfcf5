/*
 * Wraps one private SharedPreferences file with typed reads and writes. String, Integer, Boolean,
 * Long and Float map to the native preference types, and any other class is stored as a Gson JSON
 * string. A key must be read with the same type it was written with, since SharedPreferences
 * throws ClassCastException when a key holds another type. Every write uses apply(), which updates
 * the in-memory values at once and writes to disk in the background.
 */
package com.milelia.magicair.migratemvp.model.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class Prefs {

    private final static String KEY_PREFS  = "PrefsKEY_PREFS";
    private Gson gson;
    private final SharedPreferences preferences;

    @Inject
    public Prefs(Context context, Gson gson) {
        this.gson = gson;
        // MODE_PRIVATE limits the file to this app.
        this.preferences = context.getSharedPreferences(KEY_PREFS, Context.MODE_PRIVATE);
    }

    public boolean contains(String keyPref){
        return preferences.contains(keyPref);
    }

    public boolean getBoolean(String keyAutoSchedule, boolean b) {
        return preferences.getBoolean(keyAutoSchedule,b);
    }

    /**
     * For Integer, Boolean, Long and Float the default is unboxed, so it must not be null; null is
     * accepted as the default for String and for other classes. For other classes the default
     * comes back when the key is absent, the stored string is null, or Gson fails to parse it.
     */
    public <T> T getValue(String keyPref, Class<T> _class, final T defaultValue){
        if (_class.equals(String.class)){
            return (T) preferences.getString(keyPref, (String) defaultValue);
        }else
        if (_class.equals(Integer.class)){
            return (T) (Integer) preferences.getInt(keyPref, (Integer) defaultValue);
        }else
        if (_class.equals(Boolean.class)){
            return (T) (Boolean) preferences.getBoolean(keyPref, (Boolean) defaultValue);
        }else
        if (_class.equals(Long.class)){
            return (T) (Long) preferences.getLong(keyPref, (Long) defaultValue);
        }else
        if (_class.equals(Float.class)){
            return (T) (Float) preferences.getFloat(keyPref, (Float) defaultValue);
        }else
        {
            // The contains check is needed because getString with a null default cannot tell a
            // missing key from a stored null.
            if (preferences.contains(keyPref)) {
                String jsonValue = preferences.getString(keyPref, null);
                if (jsonValue == null){
                    return defaultValue;
                }
                try {
                    return gson.fromJson(jsonValue, _class);
                } catch (Exception e) {;
                }
            }
        }
        return defaultValue;
    }

    public void removeKey(String key) {
        preferences.edit().remove(key).apply();
    }

    /**
     * Reads the old value before writing and returns it, or null if the key was absent.
     * IrModuleStorage lands here because it passes a String.
     */
    public String saveKeyValue(String key, String ir) {
        String prev  = preferences.getString(key,null);
        preferences.edit().putString(key, ir).apply();
        return prev;
    }

    /**
     * The previous value defaults to false, so a caller cannot tell an absent key from a stored
     * false.
     */
    public Boolean saveKeyValue(String key, Boolean autoSchedule) {
        Boolean prev  = preferences.getBoolean(key,false);
        preferences.edit().putBoolean(key, autoSchedule).apply();
        return prev;
    }

    /**
     * Calls whose argument is statically a String or Boolean resolve to the two overloads above;
     * this one handles every other static type. It picks the storage type at run time with
     * instanceof.
     */
    public <T> void saveKeyValue(String key, T value) {
        SharedPreferences.Editor edit = preferences.edit();
        if (value instanceof String){
            edit.putString (key, (String) value);
        } else
        if (value instanceof Integer){
            edit.putInt    (key, (Integer) value);
        } else
        if (value instanceof Boolean){
            edit.putBoolean(key, (Boolean) value);
        } else
        if (value instanceof Long){
            edit.putLong    (key, (Long) value);
        } else
        if (value instanceof Float){
            edit.putFloat (key, (Float) value);
        }else {
            // getValue reads this back with gson.fromJson when it is asked for a class other than
            // the five native ones.
            String json = gson.toJson(value);
            edit.putString(key, json);
        }
        edit.apply();
    }
}
