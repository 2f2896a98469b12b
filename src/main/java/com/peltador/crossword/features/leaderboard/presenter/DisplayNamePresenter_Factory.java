/*
 * Produces DisplayNamePresenter instances for Dagger by resolving six Providers in get() and
 * passing the results, in constructor order, to newDisplayNamePresenter. One of those inputs is
 * itself a presenter, LeaderboardBasePresenter, which is obtained through its own Provider.
 */
package com.peltador.crossword.features.leaderboard.presenter;

import com.peltador.analytics.base.AnalyticsEventSink;
import com.peltador.games.features.leaderboard.DisplayNameHelper;
import com.peltador.games.features.leaderboard.LeaderboardPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DisplayNamePresenter_Factory implements Factory<DisplayNamePresenter> {
  // The base presenter arrives through a Provider like any other dependency. Whether each
  // DisplayNamePresenter gets a fresh or a shared instance depends on that Provider's binding, not
  // on this class.
  private final Provider<LeaderboardBasePresenter> basePresenterProvider;

  private final Provider<DisplayNameHelper> displayNameHelperProvider;

  private final Provider<LeaderboardPreferences> preferencesProvider;

  private final Provider<AnalyticsEventSink> sinkProvider;

  private final Provider<Scheduler> schedulerProvider;

  // Same type as schedulerProvider, and only position separates them. Keep their order consistent
  // across the fields, the constructor, get() and the static builder.
  private final Provider<Scheduler> secondSchedulerProvider;

  public DisplayNamePresenter_Factory(Provider<LeaderboardBasePresenter> basePresenterProvider,
      Provider<DisplayNameHelper> displayNameHelperProvider,
      Provider<LeaderboardPreferences> preferencesProvider, Provider<AnalyticsEventSink> sinkProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.displayNameHelperProvider = displayNameHelperProvider;
    this.preferencesProvider = preferencesProvider;
    this.sinkProvider = sinkProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public DisplayNamePresenter get() {
    return newDisplayNamePresenter(
        basePresenterProvider.get(),
        displayNameHelperProvider.get(),
        preferencesProvider.get(),
        sinkProvider.get(),
        schedulerProvider.get(),
        secondSchedulerProvider.get());
  }

  // Static path for building the presenter from already resolved objects; get() uses it as well.
  public static DisplayNamePresenter newDisplayNamePresenter(
      LeaderboardBasePresenter basePresenter, DisplayNameHelper displayNameHelper,
      LeaderboardPreferences preferences, AnalyticsEventSink sink, Scheduler scheduler,
      Scheduler secondScheduler) {
    return new DisplayNamePresenter(basePresenter, displayNameHelper, preferences, sink, scheduler, secondScheduler);
  }
}
