/*
 * Builds GamesTabPerformanceTracker objects for Dagger. The constructor stores providers for the
 * tracker client, the app event factory and the coroutine scope, and each get call resolves all
 * three and forwards them to newInstance.
 */
package com.peltador.crossword.integrations.performance.trackers;

import com.peltador.android.performancetrackerclient.PerformanceTrackerClient;
import com.peltador.android.performancetrackerclient.event.base.AppEventFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GamesTabPerformanceTracker_Factory implements Factory<GamesTabPerformanceTracker> {
  private Provider<PerformanceTrackerClient> clientProvider;

  private Provider<AppEventFactory> appEventFactoryProvider;

  private Provider<CoroutineScope> coroutineScopeProvider;

  public GamesTabPerformanceTracker_Factory(Provider<PerformanceTrackerClient> clientProvider,
      Provider<AppEventFactory> appEventFactoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.clientProvider = clientProvider;
    this.appEventFactoryProvider = appEventFactoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public GamesTabPerformanceTracker get() {
    // Resolution happens on every call, so two get calls produce two separate trackers, each
    // holding whatever the providers returned at that moment.
    return newInstance(clientProvider.get(), appEventFactoryProvider.get(), coroutineScopeProvider.get());
  }

  /**
   * Static path for building a tracker from already-resolved dependencies, bypassing the providers
   * entirely.
   */
  public static GamesTabPerformanceTracker newInstance(PerformanceTrackerClient client,
      AppEventFactory appEventFactory, CoroutineScope coroutineScope) {
    return new GamesTabPerformanceTracker(client, appEventFactory, coroutineScope);
  }
}
