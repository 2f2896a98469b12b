package com.peltador.crossword.features.leaderboard.view;

import com.peltador.crossword.features.leaderboard.presenter.LeaderboardBasePresenter;
import com.peltador.games.integrations.performance.trackers.LeaderboardViewPerformanceTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LeaderboardContainer_MembersInjector implements MembersInjector<LeaderboardContainer> {
  public static void injectPresenter(LeaderboardContainer instance,
      LeaderboardBasePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLeaderboardViewPerformanceTracker(LeaderboardContainer instance,
      LeaderboardViewPerformanceTracker leaderboardViewPerformanceTracker) {
    instance.leaderboardViewPerformanceTracker = leaderboardViewPerformanceTracker;
  }
}
