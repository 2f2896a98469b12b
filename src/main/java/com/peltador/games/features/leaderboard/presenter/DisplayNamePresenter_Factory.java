/*
 * Builds a DisplayNamePresenter from six Providers, one of which supplies a
 * LeaderboardBasePresenter, the type that LeaderboardBasePresenter_Factory constructs. The
 * constructor keeps the providers as they are. get() reads one value from each and forwards them
 * through newInstance to the presenter constructor, creating a new DisplayNamePresenter per call.
 */
package com.peltador.games.features.leaderboard.presenter;

import com.peltador.games.features.leaderboard.DisplayNameHelper;
import com.peltador.games.features.leaderboard.LeaderboardPreferences;
import com.peltador.games.integrations.analytics.base.AnalyticsEventSink;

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
  // This factory calls get() on this provider once per presenter built. Whether the
  // LeaderboardBasePresenter it returns is shared with other presenters depends on how the
  // provider is bound, not on this class.
  private final Provider<LeaderboardBasePresenter> presenterProvider;

  private final Provider<DisplayNameHelper> displayNameHelperProvider;

  private final Provider<LeaderboardPreferences> preferencesProvider;

  private final Provider<AnalyticsEventSink> sinkProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> secondSchedulerProvider;

  public DisplayNamePresenter_Factory(Provider<LeaderboardBasePresenter> presenterProvider,
      Provider<DisplayNameHelper> displayNameHelperProvider,
      Provider<LeaderboardPreferences> preferencesProvider,
      Provider<AnalyticsEventSink> sinkProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
    this.presenterProvider = presenterProvider;
    this.displayNameHelperProvider = displayNameHelperProvider;
    this.preferencesProvider = preferencesProvider;
    this.sinkProvider = sinkProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public DisplayNamePresenter get() {
    // Both Scheduler values are read in field order: the first becomes the fifth constructor
    // argument and the second the sixth. They share a type, so reordering them compiles but
    // changes which scheduler the presenter gets in each role.
    return newInstance(presenterProvider.get(), displayNameHelperProvider.get(), preferencesProvider.get(), sinkProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  public static DisplayNamePresenter newInstance(LeaderboardBasePresenter presenter,
      DisplayNameHelper displayNameHelper, LeaderboardPreferences preferences,
      AnalyticsEventSink sink, Scheduler scheduler, Scheduler secondScheduler) {
    return new DisplayNamePresenter(presenter, displayNameHelper, preferences, sink, scheduler, secondScheduler);
  }
}
