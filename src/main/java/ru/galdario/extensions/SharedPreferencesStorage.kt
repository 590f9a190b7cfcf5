/*
 * Wraps one named SharedPreferences file, opened in private mode from the application context,
 * with typed getters and setters. Missing keys read as fixed fallbacks: -1 for Int, Long and
 * Float, null for String, and a caller-chosen default for Boolean, which is false unless given.
 * Each write opens a fresh editor for a single change. Most writes use apply, which updates memory
 * at once and writes to disk in the background. setValueImmediately and clearImmediately use
 * commit, which blocks until the disk write finishes.
 */
package ru.galdario.extensions

import android.content.Context
import com.milelia.magicair.app.MagicAirApp

class SharedPreferencesStorage(sharedPreferencesName: String) {

    
    /**
     * This is resolved once, when the instance is built, so MagicAirApp.getContext() must already
     * return a usable context at that point.
     */
    private val preferences = MagicAirApp.getContext().getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)
    
    // -----------------------------------------------------------------------------
    // Getters
    // -----------------------------------------------------------------------------
    
    fun getIntValue(fieldName: String): Int = preferences.getInt(fieldName, -1)
    
    /**
     * Because -1 is also the fallback, contains is the way to tell a stored -1 from an absent key;
     * the same holds for the Int and Float getters.
     */
    fun getLongValue(fieldName: String): Long = preferences.getLong(fieldName, -1L)
    
    fun getStringValue(fieldName: String): String? = preferences.getString(fieldName, null)
    
    fun getFloatValue(fieldName: String): Float = preferences.getFloat(fieldName, -1.0f)
    
    fun getBooleanValue(fieldName: String, defaultValue: Boolean = false): Boolean = preferences.getBoolean(fieldName, defaultValue)
    
    fun contains(fieldName: String): Boolean = preferences.contains(fieldName)
    
    // ---------------------------------------------------------
    // Setters
    // ---------------------------------------------------------
    fun setValue(fieldName: String, value: Float) {
        
        val editor = preferences.edit()
        editor.putFloat(fieldName, value)
        editor.apply()
    }
    
    fun setValue(fieldName: String, value: Int) {
        
        val editor = preferences.edit()
        editor.putInt(fieldName, value)
        editor.apply()
    }
    
    fun setValue(fieldName: String, value: String?) {
        
        // Android's editor treats putString with a null value like remove, so passing null deletes
        // the key.
        val editor = preferences.edit()
        editor.putString(fieldName, value)
        editor.apply()
    }
    
    fun setValueImmediately(fieldName: String, value: String?) {
        
        val editor = preferences.edit()
        editor.putString(fieldName, value)
        // commit returns a success flag, which is not used here.
        editor.commit()
    }
    
    fun setValue(fieldName: String, value: Long) {
        
        val editor = preferences.edit()
        editor.putLong(fieldName, value)
        editor.apply()
    }
    
    fun setValue(fieldName: String, value: Boolean) {
        
        val editor = preferences.edit()
        editor.putBoolean(fieldName, value)
        editor.apply()
    }
    
    // ---------------------------------------------------------
    // Basic Methods
    // ---------------------------------------------------------
    
    fun removeField(fieldName: String) {
        
        val editor = preferences.edit()
        editor.remove(fieldName)
        editor.apply()
    }
    
    fun clear() {
        
        val editor = preferences.edit()
        editor.clear()
        editor.apply()
    }
    
    fun clearImmediately() {
        
        val editor = preferences.edit()
        editor.clear()
        // Unlike clear, this runs synchronously, so the file is empty on disk when the call
        // returns.
        editor.commit()
    }
}
