/*
 * Creates a new OkHttpClient on every call from an unmodified default builder.
 */
package com.peltador.android.bugreporting.di;

import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public abstract class NetworkModule_ProvideOkHttpClientFactory implements Provider {
    public static OkHttpClient provideOkHttpClient() {
        return new OkHttpClient(new OkHttpClient.Builder());
    }
}
