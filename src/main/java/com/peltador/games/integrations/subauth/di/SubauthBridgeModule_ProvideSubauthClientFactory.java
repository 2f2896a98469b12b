/*
 * Only null-checks subauthClientImpl, throwing NullPointerException when it is null; nothing is
 * built or returned.
 */
package com.peltador.games.integrations.subauth.di;

import com.peltador.games.integrations.subauth.library.SubauthClientImpl;

import dagger.internal.Provider;

public abstract class SubauthBridgeModule_ProvideSubauthClientFactory implements Provider {

    public static void provideSubauthClient(SubauthClientImpl subauthClientImpl) {
        subauthClientImpl.getClass();
    }
}
