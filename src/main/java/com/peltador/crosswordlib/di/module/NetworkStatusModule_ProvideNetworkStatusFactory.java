/*
 * Supplies a NetworkStatus by calling provideNetworkStatus on a held NetworkStatusModule with the
 * Application taken from a provider. get resolves the application on each call and routes through
 * the static method, which turns a null module result into a NullPointerException.
 */
package com.peltador.crosswordlib.di.module;

import android.app.Application;

import com.peltador.android.utils.NetworkStatus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkStatusModule_ProvideNetworkStatusFactory implements Factory<NetworkStatus> {

  private NetworkStatusModule module;

  private Provider<Application> applicationProvider;

  public NetworkStatusModule_ProvideNetworkStatusFactory(NetworkStatusModule module,
      Provider<Application> applicationProvider) {
    // The module is kept as an instance because provideNetworkStatus is called on that instance
    // rather than statically.
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static NetworkStatus provideNetworkStatus(
      NetworkStatusModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkStatus(application));
  }

  @Override
  public NetworkStatus get() {
    return provideNetworkStatus(module, applicationProvider.get());
  }
}
