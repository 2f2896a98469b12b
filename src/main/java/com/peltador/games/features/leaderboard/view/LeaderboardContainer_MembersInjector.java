package com.peltador.games.features.leaderboard.view;

import com.peltador.games.features.leaderboard.presenter.LeaderboardBasePresenter;
import com.peltador.games.integrations.performance.trackers.LeaderboardViewPerformanceTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LeaderboardContainer_MembersInjector implements MembersInjector<LeaderboardContainer> {
  public static void injectSetLeaderboardViewPerformanceTracker(LeaderboardContainer instance,
      LeaderboardViewPerformanceTracker leaderboardViewPerformanceTracker) {
    instance.leaderboardViewPerformanceTracker = leaderboardViewPerformanceTracker;
  }

  public static void injectSetPresenter(LeaderboardContainer instance,
      LeaderboardBasePresenter presenter) {
    instance.presenter = presenter;
  }
}
