/*
 * Creates the NYTSubauthPollAPI Retrofit service from the injected Retrofit.Builder, pointed at
 * the base URL that SubauthEnvironment reports.
 */
package com.peltador.android.subauth.core.di;

import com.peltador.android.subauth.core.auth.network.NYTSubauthPollAPI;
import com.peltador.android.subauth.core.network.config.SubauthEnvironment;

import dagger.internal.Provider;

import retrofit2.Retrofit;

public abstract class SubauthNetworkModule_ProvideNYTSubauthPollAPIFactory implements Provider {
    public static NYTSubauthPollAPI provideNYTSubauthPollAPI(final SubauthNetworkModule instance, final Retrofit.Builder retrofit, final SubauthEnvironment subauthEnvironment) {
        // The base URL is set on the supplied builder itself, so it has to happen before build()
        // is called.
        retrofit.baseUrl(subauthEnvironment.getBaseUrl());
        return retrofit.build().create(NYTSubauthPollAPI.class);
    }
}
