/*
 * Builds the Retrofit instance that the MeterAPI factory consumes, pointing it at the injected
 * base URL and decoding bodies with Moshi.
 */
package com.peltador.android.onsitemessaging.di;

import dagger.internal.Provider;

import java.util.Objects;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public abstract class OMAModule_ProvideRetrofitFactory implements Provider {
    public static Retrofit provideRetrofit(String baseUrl) {
        // A null base URL fails here with NullPointerException; Retrofit itself rejects a URL
        // whose path lacks a trailing slash when baseUrl is called.
        Objects.requireNonNull(baseUrl);
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);
        // create() with no arguments builds its own default Moshi rather than using an injected
        // one.
        builder.addConverterFactory(MoshiConverterFactory.create());
        return builder.build();
    }
}
