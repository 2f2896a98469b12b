/*
 * Builds ArchivesViewPerformanceTracker objects for Dagger from a performance tracker client, an
 * app event factory and a coroutine scope. create and the constructor only store the three
 * providers. Each get call resolves them and hands the results to newInstance, which calls the
 * tracker constructor.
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
public final class ArchivesViewPerformanceTracker_Factory implements Factory<ArchivesViewPerformanceTracker> {
  /**
   * Kept as providers rather than values, so every get call reads them again when it builds a
   * tracker.
   */
  private Provider<PerformanceTrackerClient> clientProvider;

  private Provider<AppEventFactory> appEventFactoryProvider;

  private Provider<CoroutineScope> coroutineScopeProvider;

  public ArchivesViewPerformanceTracker_Factory(Provider<PerformanceTrackerClient> clientProvider,
      Provider<AppEventFactory> appEventFactoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.clientProvider = clientProvider;
    this.appEventFactoryProvider = appEventFactoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public ArchivesViewPerformanceTracker get() {
    // Providers are asked left to right. If one throws, the ones after it are never asked and no
    // tracker is built.
    return newInstance(clientProvider.get(), appEventFactoryProvider.get(), coroutineScopeProvider.get());
  }

  public static ArchivesViewPerformanceTracker_Factory create(
      Provider<PerformanceTrackerClient> clientProvider,
      Provider<AppEventFactory> appEventFactoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new ArchivesViewPerformanceTracker_Factory(clientProvider, appEventFactoryProvider, coroutineScopeProvider);
  }

  /**
   * Each call returns a new tracker, and no instance is cached.
   */
  public static ArchivesViewPerformanceTracker newInstance(PerformanceTrackerClient client,
      AppEventFactory appEventFactory, CoroutineScope coroutineScope) {
    return new ArchivesViewPerformanceTracker(client, appEventFactory, coroutineScope);
  }
}
