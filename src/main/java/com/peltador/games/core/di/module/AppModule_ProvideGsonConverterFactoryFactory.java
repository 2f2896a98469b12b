/*
 * Wraps the injected Gson in a Retrofit GsonConverterFactory, so request and response bodies are
 * converted with that same Gson configuration.
 */
package com.peltador.games.core.di.module;

import com.google.gson.Gson;

import dagger.internal.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public abstract class AppModule_ProvideGsonConverterFactoryFactory implements Provider {
    public static GsonConverterFactory provideGsonConverterFactory(AppModule module, Gson gson) {
        return new GsonConverterFactory(gson);
    }
}
