/*
 * Builds an AcceptInvitationPresenter from seven injected Providers. The constructor only stores
 * them. Each get() call pulls one value from every provider and hands them to newInstance, which
 * calls the presenter constructor. Nothing is resolved before get() runs, so creating the factory
 * creates none of the dependencies.
 */
package com.peltador.games.features.leaderboard.presenter;

import com.google.gson.Gson;
import com.peltador.games.data.library.networking.api.LeaderboardNetworkAPI;
import com.peltador.games.features.leaderboard.LeaderboardPreferences;
import com.peltador.games.integrations.analytics.base.AnalyticsEventSink;
import com.peltador.games.integrations.subauth.AppEntitlements;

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
public final class AcceptInvitationPresenter_Factory implements Factory<AcceptInvitationPresenter> {
  private final Provider<LeaderboardNetworkAPI> apiProvider;

  private final Provider<AppEntitlements> entitlementsProvider;

  private final Provider<LeaderboardPreferences> preferencesProvider;

  private final Provider<AnalyticsEventSink> sinkProvider;

  private final Provider<Gson> gsonProvider;

  // The two Scheduler providers share a type and differ only by position. schedulerProvider feeds
  // the presenter's sixth constructor argument and secondSchedulerProvider its seventh. Swapping
  // them here or in the constructor call still compiles, but the presenter then receives swapped
  // schedulers.
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> secondSchedulerProvider;

  public AcceptInvitationPresenter_Factory(Provider<LeaderboardNetworkAPI> apiProvider,
      Provider<AppEntitlements> entitlementsProvider,
      Provider<LeaderboardPreferences> preferencesProvider,
      Provider<AnalyticsEventSink> sinkProvider, Provider<Gson> gsonProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.apiProvider = apiProvider;
    this.entitlementsProvider = entitlementsProvider;
    this.preferencesProvider = preferencesProvider;
    this.sinkProvider = sinkProvider;
    this.gsonProvider = gsonProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public AcceptInvitationPresenter get() {
    // Each call builds a new presenter with new, using whatever each provider returns at that
    // moment. A null provider stored by the constructor fails here with a NullPointerException,
    // not when the factory is built.
    return newInstance(apiProvider.get(), entitlementsProvider.get(), preferencesProvider.get(), sinkProvider.get(), gsonProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  public static AcceptInvitationPresenter newInstance(LeaderboardNetworkAPI api,
      AppEntitlements entitlements, LeaderboardPreferences preferences,
      AnalyticsEventSink sink, Gson gson, Scheduler scheduler, Scheduler secondScheduler) {
    return new AcceptInvitationPresenter(api, entitlements, preferences, sink, gson, scheduler, secondScheduler);
  }
}
