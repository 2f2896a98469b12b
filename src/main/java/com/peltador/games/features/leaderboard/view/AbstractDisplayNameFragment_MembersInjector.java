package com.peltador.games.features.leaderboard.view;

import com.peltador.games.features.leaderboard.presenter.DisplayNamePresenter;
import com.peltador.games.integrations.et2.models.PageMetaHolder;
import com.peltador.games.integrations.et2.page.ET2PageLifecycleDelegate;
import com.peltador.games.integrations.performance.trackers.LeaderboardViewPerformanceTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AbstractDisplayNameFragment_MembersInjector implements MembersInjector<AbstractDisplayNameFragment> {
  public static void injectSetPageMetaHolder(AbstractDisplayNameFragment instance,
      PageMetaHolder pageMetaHolder) {
    instance.pageMetaHolder = pageMetaHolder;
  }

  public static void injectSetEt2PageLifecycleDelegate(AbstractDisplayNameFragment instance,
      ET2PageLifecycleDelegate et2PageLifecycleDelegate) {
    instance.et2PageLifecycleDelegate = et2PageLifecycleDelegate;
  }

  public static void injectSetLeaderboardViewPerformanceTracker(
      AbstractDisplayNameFragment instance,
      LeaderboardViewPerformanceTracker leaderboardViewPerformanceTracker) {
    instance.leaderboardViewPerformanceTracker = leaderboardViewPerformanceTracker;
  }

  /**
   * Assigns the presenter without checks, so a null argument leaves the field null.
   */
  public static void injectSetPresenter(AbstractDisplayNameFragment instance,
      DisplayNamePresenter presenter) {
    instance.presenter = presenter;
  }
}
