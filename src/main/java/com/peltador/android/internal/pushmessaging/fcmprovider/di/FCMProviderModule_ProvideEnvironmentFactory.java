/*
 * Picks the push messaging Environment from a string in the application's shared preferences,
 * opened in mode 0 under the name PreferenceManager.b(application) gives. A missing key yields
 * null, and that null is passed to Environment.Companion.fromPreferenceValue.
 */
package com.peltador.android.internal.pushmessaging.fcmprovider.di;

import android.app.Application;

import androidx.preference.PreferenceManager;

import com.peltador.android.internal.pushmessaging.model.Environment;

import dagger.internal.Provider;

public abstract class FCMProviderModule_ProvideEnvironmentFactory implements Provider {
    public static Environment provideEnvironment(FCMProviderModule module, Application application) {
        // A null application throws NullPointerException here, before the preferences are opened.
        application.getClass();
        return Environment.Companion.fromPreferenceValue(application.getSharedPreferences(PreferenceManager.b(application), 0).getString("nyt_push_messaging_env_choice", null));
    }
}
