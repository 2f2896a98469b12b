/*
 * Resolves the public REST endpoint string. The preferences pick the environment endpoint, and its
 * public resource id is then looked up as a string in the application's resources.
 */
package com.peltador.games.core.di.module;

import android.app.Application;

import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences;

import dagger.internal.Provider;

public abstract class EndpointModule_ProvidePublicRestEndpointFactory implements Provider {
    public static String providePublicRestEndpoint(EndpointModule module, Application application,
            CrosswordPuzzlePreferences preferences) {
        String endpoint = application.getString(preferences.getEnvEndpoint().getPublicResourceValue());
        return endpoint;
    }
}
