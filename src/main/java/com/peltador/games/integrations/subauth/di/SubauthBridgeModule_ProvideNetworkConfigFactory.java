/*
 * Each call returns a new NetworkConfig made with its no-argument constructor; nothing is cached
 * or configured here.
 */
package com.peltador.games.integrations.subauth.di;

import com.peltador.android.subauth.core.network.config.NetworkConfig;

import dagger.internal.Provider;

public abstract class SubauthBridgeModule_ProvideNetworkConfigFactory implements Provider {

    public static NetworkConfig provideNetworkConfig() {
        return new NetworkConfig();
    }
}
