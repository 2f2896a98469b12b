/*
 * Produces PacksViewPerformanceTracker objects for Dagger from three providers: a performance
 * tracker client, an app event factory and a coroutine scope. The providers are held until get is
 * called. get then resolves each one and passes the values to newInstance, which invokes the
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
public final class PacksViewPerformanceTracker_Factory implements Factory<PacksViewPerformanceTracker> {
  /**
   * Set by the constructor and read on every get call.
   */
  private Provider<PerformanceTrackerClient> clientProvider;

  private Provider<AppEventFactory> appEventFactoryProvider;

  private Provider<CoroutineScope> coroutineScopeProvider;

  public PacksViewPerformanceTracker_Factory(Provider<PerformanceTrackerClient> clientProvider,
      Provider<AppEventFactory> appEventFactoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.clientProvider = clientProvider;
    this.appEventFactoryProvider = appEventFactoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  public static PacksViewPerformanceTracker_Factory create(
      Provider<PerformanceTrackerClient> clientProvider,
      Provider<AppEventFactory> appEventFactoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new PacksViewPerformanceTracker_Factory(clientProvider, appEventFactoryProvider, coroutineScopeProvider);
  }

  @Override
  public PacksViewPerformanceTracker get() {
    // Resolves all three providers each time, so repeated calls give separate trackers. A provider
    // that throws stops the build before any tracker exists.
    return newInstance(clientProvider.get(), appEventFactoryProvider.get(), coroutineScopeProvider.get());
  }

  /**
   * Lets callers that already hold resolved dependencies build a tracker directly, with no factory
   * or providers involved.
   */
  public static PacksViewPerformanceTracker newInstance(PerformanceTrackerClient client,
      AppEventFactory appEventFactory, CoroutineScope coroutineScope) {
    return new PacksViewPerformanceTracker(client, appEventFactory, coroutineScope);
  }
}
