/*
 * Wraps a null-checked NetworkStatus in the provider class
 * NetworkStatusModule$provideNetworkStatusProvider$1, returning a new wrapper on each call after
 * also checking the module.
 */
package com.peltador.games.core.di.module;

import com.peltador.android.utils.NetworkStatus;

import dagger.internal.Provider;

public abstract class NetworkStatusModule_ProvideNetworkStatusProviderFactory implements Provider {
  public static NetworkStatusModule$provideNetworkStatusProvider$1 provideNetworkStatusProvider(
      NetworkStatusModule module, NetworkStatus networkStatus) {
    module.getClass();
    networkStatus.getClass();
    return new NetworkStatusModule$provideNetworkStatusProvider$1(networkStatus);
  }
}
