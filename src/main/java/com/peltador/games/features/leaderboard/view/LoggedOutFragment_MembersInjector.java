/*
 * Injects a LoggedOutFragment with its page meta holder, performance tracker and welcome-screen
 * presenter. The constructor keeps three providers. injectMembers calls get on each in that order
 * and passes each value to a static setter that writes the fragment's field.
 */
package com.peltador.games.features.leaderboard.view;

import com.peltador.games.features.leaderboard.presenter.WelcomeScreenPresenter;
import com.peltador.games.integrations.et2.models.PageMetaHolder;
import com.peltador.games.integrations.performance.trackers.LeaderboardViewPerformanceTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LoggedOutFragment_MembersInjector implements MembersInjector<LoggedOutFragment> {
  private final Provider<PageMetaHolder> pageMetaHolderProvider;

  private final Provider<LeaderboardViewPerformanceTracker> leaderboardViewPerformanceTrackerProvider;

  private final Provider<WelcomeScreenPresenter> presenterProvider;

  public LoggedOutFragment_MembersInjector(Provider<PageMetaHolder> pageMetaHolderProvider,
      Provider<LeaderboardViewPerformanceTracker> leaderboardViewPerformanceTrackerProvider,
      Provider<WelcomeScreenPresenter> presenterProvider) {
    this.pageMetaHolderProvider = pageMetaHolderProvider;
    this.leaderboardViewPerformanceTrackerProvider = leaderboardViewPerformanceTrackerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The page meta holder is set first and the presenter last. A failure in any get leaves the
   * later fields untouched, and repeated calls reassign all three.
   */
  @Override
  public void injectMembers(LoggedOutFragment instance) {
    injectSetPageMetaHolder(instance, pageMetaHolderProvider.get());
    injectSetLeaderboardViewPerformanceTracker(instance, leaderboardViewPerformanceTrackerProvider.get());
    injectSetPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so that a single field can be set without resolving the other providers. The write is
   * direct and accepts null.
   */
  public static void injectSetPageMetaHolder(LoggedOutFragment instance,
      PageMetaHolder pageMetaHolder) {
    instance.pageMetaHolder = pageMetaHolder;
  }

  public static void injectSetLeaderboardViewPerformanceTracker(LoggedOutFragment instance,
      LeaderboardViewPerformanceTracker leaderboardViewPerformanceTracker) {
    instance.leaderboardViewPerformanceTracker = leaderboardViewPerformanceTracker;
  }

  /**
   * Takes the WelcomeScreenPresenter type, so the fragment's presenter field must accept that
   * type.
   */
  public static void injectSetPresenter(LoggedOutFragment instance,
      WelcomeScreenPresenter presenter) {
    instance.presenter = presenter;
  }
}
