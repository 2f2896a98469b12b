/*
 * Builds a SubauthUserClientImpl from a Subauth and a SubauthUserUI after checking both for null,
 * so a null argument throws NullPointerException before construction.
 */
package com.peltador.games.integrations.subauth.di;

import com.peltador.android.subauth.core.api.setup.Subauth;
import com.peltador.games.integrations.subauth.library.SubauthUserClientImpl;
import com.peltador.subauth.ui.SubauthUserUI;

import dagger.internal.Provider;

public abstract class SubauthBridgeModule_ProvideSubauthUserClientImplFactory implements Provider {
    public static SubauthUserClientImpl provideSubauthUserClientImpl(Subauth subauth, SubauthUserUI subauthUserUI) {
        subauth.getClass();
        subauthUserUI.getClass();
        return new SubauthUserClientImpl(subauth, subauthUserUI);
    }
}
