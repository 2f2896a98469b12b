/*
 * Sets a LeaderboardContainer's performance tracker and presenter from two providers.
 * injectMembers resolves the tracker first, then the presenter, and writes each into the view's
 * field through a static setter that can also be used on its own.
 */
package com.peltador.games.features.leaderboard.view;

import com.peltador.games.features.leaderboard.presenter.LeaderboardBasePresenter;
import com.peltador.games.integrations.performance.trackers.LeaderboardViewPerformanceTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LeaderboardContainer_MembersInjector implements MembersInjector<LeaderboardContainer> {
  private final Provider<LeaderboardViewPerformanceTracker> leaderboardViewPerformanceTrackerProvider;

  private final Provider<LeaderboardBasePresenter> presenterProvider;

  /**
   * Stores the providers only; nothing is resolved here.
   */
  public LeaderboardContainer_MembersInjector(
      Provider<LeaderboardViewPerformanceTracker> leaderboardViewPerformanceTrackerProvider,
      Provider<LeaderboardBasePresenter> presenterProvider) {
    this.leaderboardViewPerformanceTrackerProvider = leaderboardViewPerformanceTrackerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Each call resolves both providers again. If the tracker's get throws, the presenter is left
   * unchanged.
   */
  @Override
  public void injectMembers(LeaderboardContainer instance) {
    injectSetLeaderboardViewPerformanceTracker(instance, leaderboardViewPerformanceTrackerProvider.get());
    injectSetPresenter(instance, presenterProvider.get());
  }

  public static void injectSetLeaderboardViewPerformanceTracker(LeaderboardContainer instance,
      LeaderboardViewPerformanceTracker leaderboardViewPerformanceTracker) {
    instance.leaderboardViewPerformanceTracker = leaderboardViewPerformanceTracker;
  }

  /**
   * Assigns the field directly with no null check, so the presenter field must be reachable from
   * this package.
   */
  public static void injectSetPresenter(LeaderboardContainer instance,
      LeaderboardBasePresenter presenter) {
    instance.presenter = presenter;
  }
}
