/*
 * Injects a LeaderboardContainer's presenter and performance tracker by writing straight into its
 * fields. The instance holds a Provider for each dependency and, in injectMembers, passes each
 * provided value to the static method for that field. The static methods also work alone to set
 * one field.
 */
package com.peltador.crossword.features.leaderboard.view;

import com.peltador.crossword.features.leaderboard.presenter.LeaderboardBasePresenter;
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
public final class LeaderboardContainer_MembersInjector implements MembersInjector<LeaderboardContainer> {
  // The LeaderboardBasePresenter is fetched fresh from this provider on every injectMembers call.
  private final Provider<LeaderboardBasePresenter> presenterProvider;

  private final Provider<LeaderboardViewPerformanceTracker> leaderboardViewPerformanceTrackerProvider;

  public LeaderboardContainer_MembersInjector(Provider<LeaderboardBasePresenter> presenterProvider,
      Provider<LeaderboardViewPerformanceTracker> leaderboardViewPerformanceTrackerProvider) {
    this.presenterProvider = presenterProvider;
    this.leaderboardViewPerformanceTrackerProvider = leaderboardViewPerformanceTrackerProvider;
  }

  @Override
  public void injectMembers(LeaderboardContainer instance) {
    // The presenter is set before the tracker; if the presenter provider throws, the tracker field
    // is left untouched.
    injectPresenter(instance, presenterProvider.get());
    injectLeaderboardViewPerformanceTracker(instance, leaderboardViewPerformanceTrackerProvider.get());
  }

  public static void injectPresenter(LeaderboardContainer instance,
      LeaderboardBasePresenter presenter) {
    // Direct assignment, so the field must be visible from this package, and null is stored
    // without complaint.
    instance.presenter = presenter;
  }

  public static void injectLeaderboardViewPerformanceTracker(LeaderboardContainer instance,
      LeaderboardViewPerformanceTracker leaderboardViewPerformanceTracker) {
    instance.leaderboardViewPerformanceTracker = leaderboardViewPerformanceTracker;
  }
}
