/*
 * Dagger members injector for LeaderboardFragment. It pulls four dependencies from their providers
 * and assigns them straight to the fragment's fields. injectMembers runs the four static inject
 * methods in sequence. Each static method also works alone, so generated component code can set a
 * single field without building this class. Because the methods write the fields directly, those
 * fields in LeaderboardFragment must stay visible to this package and must not be final.
 */
package com.peltador.crossword.features.leaderboard.leaderboardScreen;

import com.peltador.analytics.base.AnalyticsEventSink;
import com.peltador.crossword.integrations.et2.models.PageMetaHolder;
import com.peltador.crossword.integrations.et2.page.ET2PageLifecycleDelegate;
import com.peltador.games.integrations.performance.trackers.LeaderboardViewPerformanceTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LeaderboardFragment_MembersInjector implements MembersInjector<LeaderboardFragment> {
  /**
   * Each field is a Provider rather than a value, so every injectMembers call reads its dependency
   * again at injection time.
   */
  private Provider<PageMetaHolder> pageMetaHolder;

  private Provider<LeaderboardViewPerformanceTracker> leaderboardViewPerformanceTracker;

  private Provider<ET2PageLifecycleDelegate> lifecycleDelegate;

  /**
   * The field is named analyticsEventObserver but holds an AnalyticsEventSink; the same name is
   * used on the fragment.
   */
  private Provider<AnalyticsEventSink> analyticsEventObserver;

  public LeaderboardFragment_MembersInjector(Provider<PageMetaHolder> pageMetaHolder,
      Provider<LeaderboardViewPerformanceTracker> leaderboardViewPerformanceTracker,
      Provider<ET2PageLifecycleDelegate> lifecycleDelegate,
      Provider<AnalyticsEventSink> analyticsEventObserver) {
    this.pageMetaHolder = pageMetaHolder;
    this.leaderboardViewPerformanceTracker = leaderboardViewPerformanceTracker;
    this.lifecycleDelegate = lifecycleDelegate;
    this.analyticsEventObserver = analyticsEventObserver;
  }

  /**
   * All four fields are set on every call, in the order the fragment declares its dependencies.
   * Calling it again on the same fragment replaces the earlier values.
   */
  @Override
  public void injectMembers(LeaderboardFragment instance) {
    injectPageMetaHolder(instance, pageMetaHolder.get());
    injectLeaderboardViewPerformanceTracker(instance, leaderboardViewPerformanceTracker.get());
    injectLifecycleDelegate(instance, lifecycleDelegate.get());
    injectAnalyticsEventObserver(instance, analyticsEventObserver.get());
  }

  /**
   * Plain field assignment, with no null check, so a null from a provider ends up stored in the
   * fragment.
   */
  public static void injectPageMetaHolder(LeaderboardFragment instance, PageMetaHolder pageMetaHolder) {
    instance.pageMetaHolder = pageMetaHolder;
  }

  public static void injectLeaderboardViewPerformanceTracker(LeaderboardFragment instance,
      LeaderboardViewPerformanceTracker leaderboardViewPerformanceTracker) {
    instance.leaderboardViewPerformanceTracker = leaderboardViewPerformanceTracker;
  }

  public static void injectLifecycleDelegate(LeaderboardFragment instance,
      ET2PageLifecycleDelegate lifecycleDelegate) {
    instance.lifecycleDelegate = lifecycleDelegate;
  }

  public static void injectAnalyticsEventObserver(LeaderboardFragment instance,
      AnalyticsEventSink analyticsEventObserver) {
    instance.analyticsEventObserver = analyticsEventObserver;
  }
}
