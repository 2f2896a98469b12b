package com.peltador.crossword.features.leaderboard.view;

import com.peltador.crossword.features.leaderboard.presenter.WelcomeScreenPresenter;
import com.peltador.crossword.integrations.et2.models.PageMetaHolder;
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
public final class LoggedOutFragment_MembersInjector implements MembersInjector<LoggedOutFragment> {
  public static void injectPresenter(LoggedOutFragment instance, WelcomeScreenPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPageMetaHolder(LoggedOutFragment instance, PageMetaHolder pageMetaHolder) {
    instance.pageMetaHolder = pageMetaHolder;
  }

  public static void injectLeaderboardViewPerformanceTracker(LoggedOutFragment instance,
      LeaderboardViewPerformanceTracker leaderboardViewPerformanceTracker) {
    instance.leaderboardViewPerformanceTracker = leaderboardViewPerformanceTracker;
  }
}
