/*
 * Fills four fields of a LeaderboardFragment from providers: the page metadata holder, the page
 * lifecycle delegate, the view performance tracker and the analytics sink. injectMembers asks each
 * provider for a value on every call and assigns it through a matching static setter. Code that
 * already holds the values can call those setters alone. The fields are written directly on the
 * instance, so they stay unset until injection runs.
 */
package com.peltador.games.features.leaderboard.leaderboardScreen;

import com.peltador.games.integrations.analytics.base.AnalyticsEventSink;
import com.peltador.games.integrations.et2.models.PageMetaHolder;
import com.peltador.games.integrations.et2.page.ET2PageLifecycleDelegate;
import com.peltador.games.integrations.performance.trackers.LeaderboardViewPerformanceTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LeaderboardFragment_MembersInjector implements MembersInjector<LeaderboardFragment> {
  private final Provider<PageMetaHolder> pageMetaHolderProvider;

  private final Provider<ET2PageLifecycleDelegate> lifecycleDelegateProvider;

  private final Provider<LeaderboardViewPerformanceTracker> leaderboardViewPerformanceTrackerProvider;

  private final Provider<AnalyticsEventSink> analyticsEventObserverProvider;

  public LeaderboardFragment_MembersInjector(Provider<PageMetaHolder> pageMetaHolderProvider,
      Provider<ET2PageLifecycleDelegate> lifecycleDelegateProvider,
      Provider<LeaderboardViewPerformanceTracker> leaderboardViewPerformanceTrackerProvider,
      Provider<AnalyticsEventSink> analyticsEventObserverProvider) {
    this.pageMetaHolderProvider = pageMetaHolderProvider;
    this.lifecycleDelegateProvider = lifecycleDelegateProvider;
    this.leaderboardViewPerformanceTrackerProvider = leaderboardViewPerformanceTrackerProvider;
    this.analyticsEventObserverProvider = analyticsEventObserverProvider;
  }

  @Override
  public void injectMembers(LeaderboardFragment instance) {
    injectPageMetaHolder(instance, pageMetaHolderProvider.get());
    injectLifecycleDelegate(instance, lifecycleDelegateProvider.get());
    injectLeaderboardViewPerformanceTracker(instance, leaderboardViewPerformanceTrackerProvider.get());
    injectAnalyticsEventObserver(instance, analyticsEventObserverProvider.get());
  }

  // The static setters let a caller assign one field with a value it already has, without going
  // through the providers.
  public static void injectPageMetaHolder(LeaderboardFragment instance,
      PageMetaHolder pageMetaHolder) {
    instance.pageMetaHolder = pageMetaHolder;
  }

  public static void injectLifecycleDelegate(LeaderboardFragment instance,
      ET2PageLifecycleDelegate lifecycleDelegate) {
    instance.lifecycleDelegate = lifecycleDelegate;
  }

  public static void injectLeaderboardViewPerformanceTracker(LeaderboardFragment instance,
      LeaderboardViewPerformanceTracker leaderboardViewPerformanceTracker) {
    instance.leaderboardViewPerformanceTracker = leaderboardViewPerformanceTracker;
  }

  public static void injectAnalyticsEventObserver(LeaderboardFragment instance,
      AnalyticsEventSink analyticsEventObserver) {
    instance.analyticsEventObserver = analyticsEventObserver;
  }
}
