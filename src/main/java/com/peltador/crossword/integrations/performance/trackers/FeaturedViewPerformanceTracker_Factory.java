/*
 * Builds FeaturedViewPerformanceTracker objects from a performance tracker client, an app event
 * factory and a coroutine scope. create and the constructor only store the three providers. get
 * resolves them in that order and passes the values to newInstance, which calls the tracker
 * constructor. newInstance can be used directly when the caller already holds the three values.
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
public final class FeaturedViewPerformanceTracker_Factory implements Factory<FeaturedViewPerformanceTracker> {
  private Provider<PerformanceTrackerClient> clientProvider;

  private Provider<AppEventFactory> factoryProvider;

  private Provider<CoroutineScope> scopeProvider;

  public FeaturedViewPerformanceTracker_Factory(Provider<PerformanceTrackerClient> clientProvider,
      Provider<AppEventFactory> factoryProvider, Provider<CoroutineScope> scopeProvider) {
    this.clientProvider = clientProvider;
    this.factoryProvider = factoryProvider;
    this.scopeProvider = scopeProvider;
  }

  public static FeaturedViewPerformanceTracker_Factory create(
      Provider<PerformanceTrackerClient> clientProvider, Provider<AppEventFactory> factoryProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new FeaturedViewPerformanceTracker_Factory(clientProvider, factoryProvider, scopeProvider);
  }

  public static FeaturedViewPerformanceTracker newInstance(PerformanceTrackerClient client,
      AppEventFactory factory, CoroutineScope scope) {
    return new FeaturedViewPerformanceTracker(client, factory, scope);
  }

  @Override
  public FeaturedViewPerformanceTracker get() {
    // A new tracker is built on every call; this factory caches nothing.
    return newInstance(clientProvider.get(), factoryProvider.get(), scopeProvider.get());
  }
}
