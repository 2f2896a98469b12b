/*
 * Constructs a new CrosswordPuzzlePreferences on each call from the app preferences, the
 * application context, the device configuration and a UUID generator.
 */
package com.peltador.games.core.di.module;

import android.app.Application;

import com.peltador.android.utils.AppPreferences;
import com.peltador.games.base.utils.DeviceConfig;
import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences;
import com.peltador.games.data.library.utils.UUIDGenerator;

import dagger.internal.Provider;

public abstract class PreferencesModule_ProvidePuzzlePreferencesFactory implements Provider {
    public static CrosswordPuzzlePreferences providePuzzlePreferences(PreferencesModule module, AppPreferences appPreferences, Application context, DeviceConfig deviceConfig, UUIDGenerator uuidGenerator) {
        // Calling getClass throws NullPointerException on a null module, preferences, device
        // config or UUID generator before construction, but the context is passed through without
        // this check.
        module.getClass();
        appPreferences.getClass();
        deviceConfig.getClass();
        uuidGenerator.getClass();
        return new CrosswordPuzzlePreferences(appPreferences, context, deviceConfig, uuidGenerator);
    }
}
