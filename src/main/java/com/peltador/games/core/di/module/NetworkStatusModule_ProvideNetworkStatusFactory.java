/*
 * Creates a NetworkStatus for the application after null-checking the module; the application
 * itself is passed through without a check here.
 */
package com.peltador.games.core.di.module;

import android.app.Application;

import com.peltador.android.utils.NetworkStatus;

import dagger.internal.Provider;

public abstract class NetworkStatusModule_ProvideNetworkStatusFactory implements Provider {
  public static NetworkStatus provideNetworkStatus(NetworkStatusModule module,
      Application application) {
    module.getClass();
    return new NetworkStatus(application);
  }
}
