/*
 * Sets three fields on a PacksHostFragment: an analytics sink, a packs view performance tracker
 * and a raw Set of routes. injectMembers takes one value from each provider in turn and passes it
 * to a static setter that assigns the field directly. The static setters can also be called alone
 * with values the caller already holds.
 */
package com.peltador.crossword.features.packs;

import com.peltador.analytics.base.AnalyticsEventSink;
import com.peltador.crossword.integrations.performance.trackers.PacksViewPerformanceTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PacksHostFragment_MembersInjector implements MembersInjector<PacksHostFragment> {
  private final Provider<AnalyticsEventSink> analyticEventObserverProvider;

  private final Provider<PacksViewPerformanceTracker> packViewPerformanceTrackerProvider;

  /**
   * Raw Set, so the element type is not checked here; whatever the provider returns is assigned as
   * it is.
   */
  private final Provider<Set> routesProvider;

  public PacksHostFragment_MembersInjector(
      Provider<AnalyticsEventSink> analyticEventObserverProvider,
      Provider<PacksViewPerformanceTracker> packViewPerformanceTrackerProvider,
      Provider<Set> routesProvider) {
    this.analyticEventObserverProvider = analyticEventObserverProvider;
    this.packViewPerformanceTrackerProvider = packViewPerformanceTrackerProvider;
    this.routesProvider = routesProvider;
  }

  @Override
  public void injectMembers(PacksHostFragment instance) {
    // Each injectMembers call asks every provider again, so whether fragments share an instance
    // depends on how each provider is scoped.
    injectAnalyticEventObserver(instance, analyticEventObserverProvider.get());
    injectPackViewPerformanceTracker(instance, packViewPerformanceTrackerProvider.get());
    injectRoutes(instance, routesProvider.get());
  }

  public static void injectAnalyticEventObserver(PacksHostFragment instance,
      AnalyticsEventSink analyticEventObserver) {
    instance.analyticEventObserver = analyticEventObserver;
  }

  public static void injectPackViewPerformanceTracker(PacksHostFragment instance,
      PacksViewPerformanceTracker packViewPerformanceTracker) {
    instance.packViewPerformanceTracker = packViewPerformanceTracker;
  }

  public static void injectRoutes(PacksHostFragment instance, Set routes) {
    instance.routes = routes;
  }
}
