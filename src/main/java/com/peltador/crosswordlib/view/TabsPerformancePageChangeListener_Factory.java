/*
 * Builds TabsPerformancePageChangeListener instances from two performance tracker providers. get
 * asks each provider for a tracker, games tab first, then leaderboard, and passes both to
 * newInstance. newInstance can also be called directly with trackers the caller already has, which
 * skips the providers.
 */
package com.peltador.crosswordlib.view;

import com.peltador.crossword.integrations.performance.trackers.GamesTabPerformanceTracker;
import com.peltador.crossword.integrations.performance.trackers.LeaderboardViewPerformanceTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TabsPerformancePageChangeListener_Factory implements Factory<TabsPerformancePageChangeListener> {
  private Provider<GamesTabPerformanceTracker> gamesTabTrackerProvider;

  private Provider<LeaderboardViewPerformanceTracker> leaderboardTrackerProvider;

  public TabsPerformancePageChangeListener_Factory(
      Provider<GamesTabPerformanceTracker> gamesTabTrackerProvider,
      Provider<LeaderboardViewPerformanceTracker> leaderboardTrackerProvider) {
    this.gamesTabTrackerProvider = gamesTabTrackerProvider;
    this.leaderboardTrackerProvider = leaderboardTrackerProvider;
  }

  /**
   * Each call asks both providers again, so whether two listeners share trackers depends on how
   * those trackers are scoped.
   */
  @Override
  public TabsPerformancePageChangeListener get() {
    return newInstance(gamesTabTrackerProvider.get(), leaderboardTrackerProvider.get());
  }

  public static TabsPerformancePageChangeListener newInstance(
      GamesTabPerformanceTracker gamesTabTracker,
      LeaderboardViewPerformanceTracker leaderboardTracker) {
    return new TabsPerformancePageChangeListener(gamesTabTracker, leaderboardTracker);
  }
}
