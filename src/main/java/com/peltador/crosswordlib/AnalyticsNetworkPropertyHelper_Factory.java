/*
 * Builds an AnalyticsNetworkPropertyHelper from NetworkStatus and AnalyticsManager. The providers
 * are captured by the constructor or create(), resolved on each get() and handed to newInstance.
 * CrosswordApplication_MembersInjector takes a Provider of this same helper type.
 */
package com.peltador.crosswordlib;

import com.peltador.android.utils.NetworkStatus;
import com.peltador.games.integrations.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsNetworkPropertyHelper_Factory implements Factory<AnalyticsNetworkPropertyHelper> {
  private Provider<NetworkStatus> statusProvider;

  private Provider<AnalyticsManager> managerProvider;

  /**
   * Keeps the two providers without calling them, so creating the factory builds neither
   * dependency.
   */
  public AnalyticsNetworkPropertyHelper_Factory(Provider<NetworkStatus> statusProvider,
      Provider<AnalyticsManager> managerProvider) {
    this.statusProvider = statusProvider;
    this.managerProvider = managerProvider;
  }

  public static AnalyticsNetworkPropertyHelper_Factory create(
      Provider<NetworkStatus> statusProvider, Provider<AnalyticsManager> managerProvider) {
    return new AnalyticsNetworkPropertyHelper_Factory(statusProvider, managerProvider);
  }

  @Override
  public AnalyticsNetworkPropertyHelper get() {
    // Status is resolved before the manager, matching the constructor parameter order, and a new
    // helper is returned on each call.
    return newInstance(statusProvider.get(), managerProvider.get());
  }

  public static AnalyticsNetworkPropertyHelper newInstance(NetworkStatus status,
      AnalyticsManager manager) {
    return new AnalyticsNetworkPropertyHelper(status, manager);
  }
}
