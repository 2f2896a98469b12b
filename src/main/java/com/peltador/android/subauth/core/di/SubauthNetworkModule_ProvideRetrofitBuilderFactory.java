/*
 * Prepares a Retrofit.Builder with no base URL, which other providers finish with their own URL
 * and service interface.
 */
package com.peltador.android.subauth.core.di;

import com.peltador.android.subauth.core.network.factory.ToStringConverterFactory;
import com.squareup.moshi.Moshi;

import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import unnamed.OkHttpCallFactory;

public abstract class SubauthNetworkModule_ProvideRetrofitBuilderFactory implements Provider {
    public static Retrofit.Builder provideRetrofitBuilder(final SubauthNetworkModule instance, final OkHttpClient okHttpClient, final Moshi moshi) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(okHttpClient);
        // Retrofit asks converter factories in the order they were added, so
        // ToStringConverterFactory gets the first chance before Moshi.
        builder.addConverterFactory(new ToStringConverterFactory());
        builder.addConverterFactory(MoshiConverterFactory.create(moshi));
        // Retrofit's client() only sets the call factory, so this replaces the plain OkHttpClient
        // set above with an OkHttpCallFactory that wraps it.
        builder.callFactory(new OkHttpCallFactory(0, okHttpClient));
        return builder;
    }
}
