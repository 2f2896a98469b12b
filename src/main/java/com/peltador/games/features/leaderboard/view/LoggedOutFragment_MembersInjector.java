package com.peltador.games.features.leaderboard.view;

import com.peltador.games.features.leaderboard.presenter.WelcomeScreenPresenter;
import com.peltador.games.integrations.et2.models.PageMetaHolder;
import com.peltador.games.integrations.performance.trackers.LeaderboardViewPerformanceTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LoggedOutFragment_MembersInjector implements MembersInjector<LoggedOutFragment> {
  public static void injectSetPageMetaHolder(LoggedOutFragment instance,
      PageMetaHolder pageMetaHolder) {
    instance.pageMetaHolder = pageMetaHolder;
  }

  public static void injectSetLeaderboardViewPerformanceTracker(LoggedOutFragment instance,
      LeaderboardViewPerformanceTracker leaderboardViewPerformanceTracker) {
    instance.leaderboardViewPerformanceTracker = leaderboardViewPerformanceTracker;
  }

  public static void injectSetPresenter(LoggedOutFragment instance,
      WelcomeScreenPresenter presenter) {
    instance.presenter = presenter;
  }
}
