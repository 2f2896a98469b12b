/*
 * Creates a new AppPreferences from the application context on each call; only the module is
 * dereferenced, so a null context is not caught here.
 */
package com.peltador.games.core.di.module;

import android.app.Application;

import com.peltador.android.utils.AppPreferences;

import dagger.internal.Provider;

public abstract class PreferencesModule_ProvideAppPreferencesFactory implements Provider {
    public static AppPreferences provideAppPreferences(PreferencesModule module, Application context) {
        module.getClass();
        return new AppPreferences(context);
    }
}
