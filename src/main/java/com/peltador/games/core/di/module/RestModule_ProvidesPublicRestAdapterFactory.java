/*
 * Produces the public Retrofit instance by setting the base URL on the supplied builder and
 * building it.
 */
package com.peltador.games.core.di.module;

import dagger.internal.Provider;

import retrofit2.Retrofit;

public abstract class RestModule_ProvidesPublicRestAdapterFactory implements Provider {
    public static Retrofit providesPublicRestAdapter(RestModule module, Retrofit.Builder builder, final String baseUrl) {
        module.getClass();
        baseUrl.getClass();
        // This mutates the passed builder itself, so it still holds this URL after the call.
        builder.baseUrl(baseUrl);
        return builder.build();
    }
}
