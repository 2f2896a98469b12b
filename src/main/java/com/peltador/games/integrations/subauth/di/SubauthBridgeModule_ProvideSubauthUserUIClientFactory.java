/*
 * Only null-checks the given SubauthUserUIClientImpl, throwing NullPointerException when it is
 * null; nothing is returned.
 */
package com.peltador.games.integrations.subauth.di;

import com.peltador.games.integrations.subauth.library.SubauthUserUIClientImpl;

import dagger.internal.Provider;

public abstract class SubauthBridgeModule_ProvideSubauthUserUIClientFactory implements Provider {

    public static void provideSubauthUserUIClient(SubauthUserUIClientImpl subauthUserUIClientImpl) {
        subauthUserUIClientImpl.getClass();
    }
}
