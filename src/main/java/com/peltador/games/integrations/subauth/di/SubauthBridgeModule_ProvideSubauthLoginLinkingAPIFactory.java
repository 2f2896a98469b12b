/*
 * Returns the SubauthLoginLinkingAPI held by the given Subauth's component.
 */
package com.peltador.games.integrations.subauth.di;

import com.peltador.android.subauth.core.api.providers.SubauthLoginLinkingAPI;
import com.peltador.android.subauth.core.api.setup.Subauth;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class SubauthBridgeModule_ProvideSubauthLoginLinkingAPIFactory implements Provider {
    public static SubauthLoginLinkingAPI provideSubauthLoginLinkingAPI(Subauth subauth) {
        subauth.getClass();
        SubauthLoginLinkingAPI loginLinkingAPI = subauth.component.loginLinkingAPI();
        // The value from loginLinkingAPI() goes through Preconditions.c, and then that same
        // reference is returned.
        Preconditions.c(loginLinkingAPI);
        return loginLinkingAPI;
    }
}
