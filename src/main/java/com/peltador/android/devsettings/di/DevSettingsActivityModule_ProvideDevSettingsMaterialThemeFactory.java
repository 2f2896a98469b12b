/*
 * Chooses one DevSettingsMaterialTheme from a map with numeric keys by scanning the entries once
 * and keeping the largest key. If the map is empty or the chosen value is null, it calls
 * Errors.error.
 */
package com.peltador.android.devsettings.di;

import com.google.common.collect.ImmutableMap;

import dagger.internal.Provider;

import java.util.Iterator;
import java.util.Map;

import unnamed.Errors;

public abstract class DevSettingsActivityModule_ProvideDevSettingsMaterialThemeFactory implements Provider {
    // Picks the theme registered under the highest key.
    public static DevSettingsMaterialTheme provideDevSettingsMaterialTheme(Map map) {
        // The map is cast to ImmutableMap, so any other Map implementation throws
        // ClassCastException here.
        Iterator iterator = ((ImmutableMap) map).entrySet().iterator();
        Object best;
        if (!iterator.hasNext()) {
            best = null;
        } else {
            best = iterator.next();
            if (iterator.hasNext()) {
                // Keys are compared as intValue(). The strict < keeps the earlier entry on a tie,
                // so for keys 1, 5, 5 the first 5 wins.
                int bestKey = ((Number) ((Map.Entry) best).getKey()).intValue();
                do {
                    Object next;
                    Object candidate = next = iterator.next();
                    int key = ((Number) ((Map.Entry) next).getKey()).intValue();
                    if (bestKey < key) {
                        best = candidate;
                        bestKey = key;
                    }
                } while (iterator.hasNext());
            }
        }
        Map.Entry entry = (Map.Entry) best;
        DevSettingsMaterialTheme value;
        if (entry != null) {
            value = (DevSettingsMaterialTheme) entry.getValue();
        } else {
            value = null;
        }
        if (value != null) {
            return value;
        }
        // If Errors.error returns normally, the caller receives null.
        Errors.error("No DevSettingsMaterialThemes were provided");
        return null;
    }
}
