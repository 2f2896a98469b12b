/*
 * Wraps the default SharedPreferences of a context behind getters and setters for String, boolean
 * and long values. getPreference, applyPreference and delete forward to the same calls as the get,
 * put and remove methods, so either name reads or writes the same key. The apply and put setters
 * return before the write reaches disk, while the commitPreference pair waits for it. Listeners
 * registered here see changes made through any of these setters.
 */
package com.peltador.android.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's default shared preferences (the ones the settings screens write), with the getters and
 * setters its callers use. Writes are applied asynchronously, but for the commit setters.
 */
public class AppPreferences {
    private final SharedPreferences sharedPreferences;

    public AppPreferences(Context context) {
        // getDefaultSharedPreferences resolves the app's single default file, so every instance,
        // whatever context built it, reads and writes the same keys.
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    public String getString(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    public String getPreference(String key, String defaultValue) {
        return getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public void putString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public boolean getPreference(String key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }

    public long getPreference(String key, long defaultValue) {
        // Like the other getters, getLong throws ClassCastException when the key holds another
        // type, such as a String written by putString.
        return sharedPreferences.getLong(key, defaultValue);
    }

    public void applyPreference(String key, String value) {
        putString(key, value);
    }

    public void applyPreference(String key, boolean value) {
        putBoolean(key, value);
    }

    public void applyPreference(String key, long value) {
        sharedPreferences.edit().putLong(key, value).apply();
    }

    /** Writes at once, unlike the apply and put setters. */
    public void commitPreference(String key, String value) {
        sharedPreferences.edit().putString(key, value).commit();
    }

    public void commitPreference(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).commit();
    }

    public void registerPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        // SharedPreferences holds listeners weakly, so the caller must keep its own reference to
        // the listener or the callbacks can stop.
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    public void remove(String key) {
        // Removing a key that is absent leaves the store unchanged.
        sharedPreferences.edit().remove(key).apply();
    }

    public void delete(String key) {
        remove(key);
    }
}
