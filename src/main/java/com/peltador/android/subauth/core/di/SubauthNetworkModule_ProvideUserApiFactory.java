/*
 * Builds the UserAPI Retrofit service on its own Retrofit.Builder instead of the shared one. It
 * uses a derived client that adds the subauth header interceptor, and it takes its base URL from
 * the environment.
 */
package com.peltador.android.subauth.core.di;

import com.peltador.android.subauth.core.auth.network.UserAPI;
import com.peltador.android.subauth.core.network.config.SubauthEnvironment;
import com.peltador.android.subauth.core.network.factory.ToStringConverterFactory;
import com.squareup.moshi.Moshi;

import dagger.internal.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import unnamed.OkHttpCallFactory;

public abstract class SubauthNetworkModule_ProvideUserApiFactory implements Provider {
    public static UserAPI provideUserApi(final SubauthNetworkModule instance, final OkHttpClient okHttpClient, final Moshi moshi, final SubauthEnvironment subauthEnvironment, final Interceptor subauthHeaderInterceptor) {
        // newBuilder() copies the shared client's settings, so adding the interceptor here leaves
        // the shared client and its other users untouched.
        OkHttpClient.Builder clientBuilder = okHttpClient.newBuilder();
        clientBuilder.interceptors().add(subauthHeaderInterceptor);
        OkHttpClient client = clientBuilder.build();
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.callFactory(new OkHttpCallFactory(1, client));
        // ToStringConverterFactory is registered before Moshi so that it is consulted first, the
        // same order the shared Retrofit builder uses.
        builder.addConverterFactory(new ToStringConverterFactory());
        builder.addConverterFactory(MoshiConverterFactory.create(moshi));
        builder.baseUrl(subauthEnvironment.getBaseUrl());
        return builder.build().create(UserAPI.class);
    }
}
