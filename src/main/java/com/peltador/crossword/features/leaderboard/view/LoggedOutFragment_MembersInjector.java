/*
 * Injects a LoggedOutFragment with a WelcomeScreenPresenter, a PageMetaHolder and a performance
 * tracker by assigning its fields directly. Each dependency comes from its own stored Provider.
 * injectMembers fetches all three values in order and hands each to a static setter that can also
 * be called on its own. The fields must therefore be reachable from this package.
 */
package com.peltador.crossword.features.leaderboard.view;

import com.peltador.crossword.features.leaderboard.presenter.WelcomeScreenPresenter;
import com.peltador.crossword.integrations.et2.models.PageMetaHolder;
import com.peltador.games.integrations.performance.trackers.LeaderboardViewPerformanceTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoggedOutFragment_MembersInjector implements MembersInjector<LoggedOutFragment> {
  // Providers are kept rather than values, so every injectMembers call asks for a new value.
  private final Provider<WelcomeScreenPresenter> presenterProvider;

  private final Provider<PageMetaHolder> pageMetaHolderProvider;

  private final Provider<LeaderboardViewPerformanceTracker> leaderboardViewPerformanceTrackerProvider;

  public LoggedOutFragment_MembersInjector(Provider<WelcomeScreenPresenter> presenterProvider,
      Provider<PageMetaHolder> pageMetaHolderProvider,
      Provider<LeaderboardViewPerformanceTracker> leaderboardViewPerformanceTrackerProvider) {
    this.presenterProvider = presenterProvider;
    this.pageMetaHolderProvider = pageMetaHolderProvider;
    this.leaderboardViewPerformanceTrackerProvider = leaderboardViewPerformanceTrackerProvider;
  }

  // Order is presenter, page meta holder, then tracker. An exception from one provider leaves the
  // earlier fields set and the later ones unset.
  @Override
  public void injectMembers(LoggedOutFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectPageMetaHolder(instance, pageMetaHolderProvider.get());
    injectLeaderboardViewPerformanceTracker(instance, leaderboardViewPerformanceTrackerProvider.get());
  }

  public static void injectPresenter(LoggedOutFragment instance, WelcomeScreenPresenter presenter) {
    // No null check, so whatever the provider returned, null included, becomes the fragment's
    // presenter.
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
