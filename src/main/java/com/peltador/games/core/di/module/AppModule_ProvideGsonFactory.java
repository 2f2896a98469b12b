/*
 * Returns the single Gson instance held by the module, so every consumer shares it rather than
 * getting a new one per call.
 */
package com.peltador.games.core.di.module;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class AppModule_ProvideGsonFactory implements Provider {
    public static Gson provideGson(AppModule module) {
        Gson gson = module.gson;
        Preconditions.c(gson);
        return gson;
    }
}
