/*
 * Produces LeaderboardViewPerformanceTracker objects for Dagger. create or the constructor stores
 * providers for a performance tracker client, an app event factory and a coroutine scope. get then
 * resolves them in that order and passes the results to newInstance, which invokes the tracker
 * constructor with no further logic.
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
public final class LeaderboardViewPerformanceTracker_Factory implements Factory<LeaderboardViewPerformanceTracker> {
  private Provider<PerformanceTrackerClient> clientProvider;

  private Provider<AppEventFactory> appEventFactoryProvider;

  private Provider<CoroutineScope> coroutineScopeProvider;

  public LeaderboardViewPerformanceTracker_Factory(Provider<PerformanceTrackerClient> clientProvider,
      Provider<AppEventFactory> appEventFactoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.clientProvider = clientProvider;
    this.appEventFactoryProvider = appEventFactoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  /**
   * Equivalent to calling the constructor. It stores the providers without resolving any of them,
   * so no dependency is requested until get runs.
   */
  public static LeaderboardViewPerformanceTracker_Factory create(
      Provider<PerformanceTrackerClient> clientProvider,
      Provider<AppEventFactory> appEventFactoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new LeaderboardViewPerformanceTracker_Factory(clientProvider, appEventFactoryProvider, coroutineScopeProvider);
  }

  @Override
  public LeaderboardViewPerformanceTracker get() {
    // Every call yields a new tracker, because nothing here keeps the first one; a provider that
    // throws stops the build before the tracker exists.
    return newInstance(clientProvider.get(), appEventFactoryProvider.get(), coroutineScopeProvider.get());
  }

  public static LeaderboardViewPerformanceTracker newInstance(PerformanceTrackerClient client,
      AppEventFactory appEventFactory, CoroutineScope coroutineScope) {
    return new LeaderboardViewPerformanceTracker(client, appEventFactory, coroutineScope);
  }
}
