/*
 * Turns a NetworkStatus into a NetworkStatusProvider through the module's
 * provideNetworkStatusProvider method. The NetworkStatus comes from a Provider, so asking this
 * factory for a value first resolves that dependency, which may in turn need the Application.
 * create is a static shortcut for the constructor and does nothing beyond storing its arguments.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.android.utils.NetworkStatus;
import com.peltador.games.base.NetworkStatusProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkStatusModule_ProvideNetworkStatusProviderFactory implements Factory<NetworkStatusProvider> {

  private NetworkStatusModule module;

  private Provider<NetworkStatus> statusProvider;

  public NetworkStatusModule_ProvideNetworkStatusProviderFactory(
      NetworkStatusModule module, Provider<NetworkStatus> statusProvider) {
    this.module = module;
    this.statusProvider = statusProvider;
  }

  public static NetworkStatusModule_ProvideNetworkStatusProviderFactory create(
      NetworkStatusModule module, Provider<NetworkStatus> statusProvider) {
    return new NetworkStatusModule_ProvideNetworkStatusProviderFactory(module, statusProvider);
  }

  public static NetworkStatusProvider provideNetworkStatusProvider(
      NetworkStatusModule instance, NetworkStatus status) {
    // A null from the module method raises NullPointerException here instead of reaching the
    // places where the value is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkStatusProvider(status));
  }

  @Override
  public NetworkStatusProvider get() {
    return provideNetworkStatusProvider(module, statusProvider.get());
  }
}
