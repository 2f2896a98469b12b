/*
 * Only null-checks subauth, throwing NullPointerException when it is null; it builds and returns
 * nothing.
 */
package com.peltador.games.integrations.subauth.di;

import com.peltador.android.subauth.core.api.setup.Subauth;

import dagger.internal.Provider;

public abstract class SubauthBridgeModule_ProvideSubAuthCoreClientApiFactory implements Provider {

    public static void provideSubAuthCoreClientApi(Subauth subauth) {
        subauth.getClass();
    }
}
