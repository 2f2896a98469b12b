/*
 * Creates a NetworkStatus around the Application passed in; a new instance is returned on each
 * call, and a null module throws NullPointerException.
 */
package com.peltador.games.integrations.hybrid.di;

import android.app.Application;

import com.peltador.games.integrations.hybrid.utils.NetworkStatus;

import dagger.internal.Provider;

public abstract class HybridModule_ProvideNetworkStatusFactory implements Provider<NetworkStatus> {
  public static NetworkStatus provideNetworkStatus(HybridModule hybridModule, Application app) {
    hybridModule.getClass();
    return new NetworkStatus(app);
  }
}
