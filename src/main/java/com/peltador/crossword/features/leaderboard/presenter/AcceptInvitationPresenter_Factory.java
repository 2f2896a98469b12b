/*
 * Builds AcceptInvitationPresenter objects for Dagger from seven Providers that the constructor
 * stores. Each get() resolves every Provider once, in a fixed order. It hands the results to the
 * static newAcceptInvitationPresenter, which calls the presenter constructor with the same
 * argument order. The factory keeps no state beyond the Providers, so it can be called any number
 * of times.
 */
package com.peltador.crossword.features.leaderboard.presenter;

import com.google.gson.Gson;
import com.peltador.analytics.base.AnalyticsEventSink;
import com.peltador.crossword.data.library.networking.api.LeaderboardNetworkAPI;
import com.peltador.games.features.leaderboard.LeaderboardPreferences;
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

  private final Provider<Scheduler> schedulerProvider;

  // Has the same Provider<Scheduler> type as schedulerProvider, so only position tells the two
  // apart. Swapping them here, in the constructor or in get() would still compile, but the
  // presenter would receive its schedulers in the other order.
  private final Provider<Scheduler> secondSchedulerProvider;

  public AcceptInvitationPresenter_Factory(Provider<LeaderboardNetworkAPI> apiProvider,
      Provider<AppEntitlements> entitlementsProvider,
      Provider<LeaderboardPreferences> preferencesProvider, Provider<AnalyticsEventSink> sinkProvider,
      Provider<Gson> gsonProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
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
    // Nothing is cached here, so every call constructs a new presenter. Whether the injected
    // objects themselves are shared depends on how their Providers are bound.
    return newAcceptInvitationPresenter(
        apiProvider.get(),
        entitlementsProvider.get(),
        preferencesProvider.get(),
        sinkProvider.get(),
        gsonProvider.get(),
        schedulerProvider.get(),
        secondSchedulerProvider.get());
  }

  public static AcceptInvitationPresenter newAcceptInvitationPresenter(
      LeaderboardNetworkAPI api, AppEntitlements entitlements, LeaderboardPreferences preferences,
      AnalyticsEventSink sink, Gson gson, Scheduler scheduler, Scheduler secondScheduler) {
    return new AcceptInvitationPresenter(api, entitlements, preferences, sink, gson, scheduler, secondScheduler);
  }
}
