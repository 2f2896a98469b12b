/*
 * Wraps a SubauthClient in a new GamesET2ProviderModule$provideSubauthET2DataProvider$1, and uses
 * the module instance only for a null check.
 */
package com.peltador.games.core.di.module;

import com.peltador.games.integrations.subauth.library.api.SubauthClient;

import dagger.internal.Provider;

public abstract class GamesET2ProviderModule_ProvideSubauthET2DataProviderFactory implements Provider {
    public static GamesET2ProviderModule$provideSubauthET2DataProvider$1 provideSubauthET2DataProvider(
            GamesET2ProviderModule instance,
            SubauthClient subauthClient
    ) {
        // A null module throws NullPointerException here, before the provider object is built.
        instance.getClass();
        return new GamesET2ProviderModule$provideSubauthET2DataProvider$1(subauthClient);
    }
}
