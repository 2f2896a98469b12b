/*
 * Builds the Moshi instance for subauth networking, with JsonObjectAdapter registered on top of
 * Moshi's built-in adapters.
 */
package com.peltador.android.subauth.core.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Provider;

public abstract class SubauthNetworkModule_ProvideMoshiFactory implements Provider {
    public static Moshi provideMoshi(final SubauthNetworkModule instance) {
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(new JsonObjectAdapter());
        return builder.build();
    }
}
