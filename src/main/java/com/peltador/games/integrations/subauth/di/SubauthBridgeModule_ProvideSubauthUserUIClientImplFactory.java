/*
 * Wraps the given SubauthUserUI in a new SubauthUserUIClientImpl, first throwing
 * NullPointerException if that argument is null.
 */
package com.peltador.games.integrations.subauth.di;

import com.peltador.games.integrations.subauth.library.SubauthUserUIClientImpl;
import com.peltador.subauth.ui.SubauthUserUI;

import dagger.internal.Provider;

public abstract class SubauthBridgeModule_ProvideSubauthUserUIClientImplFactory implements Provider {

    public static SubauthUserUIClientImpl provideSubauthUserUIClientImpl(SubauthUserUI subauthUserUI) {
        subauthUserUI.getClass();
        return new SubauthUserUIClientImpl(subauthUserUI);
    }
}
