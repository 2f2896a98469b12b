/*
 * Supplies MyInvitationPresenter instances to Dagger. get() resolves six Providers, including a
 * Gson instance and two Schedulers, and passes them to newMyInvitationPresenter in constructor
 * order. Each call yields a new presenter, and nothing is stored beyond the Providers.
 */
package com.peltador.crossword.features.leaderboard.presenter;

import com.google.gson.Gson;
import com.peltador.analytics.base.AnalyticsEventSink;
import com.peltador.crossword.data.library.networking.api.LeaderboardNetworkAPI;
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
public final class MyInvitationPresenter_Factory implements Factory<MyInvitationPresenter> {
  private final Provider<LeaderboardNetworkAPI> apiProvider;

  private final Provider<AppEntitlements> entitlementsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AnalyticsEventSink> sinkProvider;

  private final Provider<Scheduler> schedulerProvider;

  // Same type as schedulerProvider, so only its position distinguishes it. Reordering either one
  // in the constructor or in get() would compile but reverse the schedulers the presenter
  // receives.
  private final Provider<Scheduler> secondSchedulerProvider;

  public MyInvitationPresenter_Factory(Provider<LeaderboardNetworkAPI> apiProvider,
      Provider<AppEntitlements> entitlementsProvider, Provider<Gson> gsonProvider,
      Provider<AnalyticsEventSink> sinkProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
    this.apiProvider = apiProvider;
    this.entitlementsProvider = entitlementsProvider;
    this.gsonProvider = gsonProvider;
    this.sinkProvider = sinkProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public MyInvitationPresenter get() {
    // All six Providers are queried on every call, so the cost of building their objects recurs
    // unless those bindings are shared.
    return newMyInvitationPresenter(
        apiProvider.get(),
        entitlementsProvider.get(),
        gsonProvider.get(),
        sinkProvider.get(),
        schedulerProvider.get(),
        secondSchedulerProvider.get());
  }

  // Builds the presenter from already resolved objects, in the order get() supplies them.
  public static MyInvitationPresenter newMyInvitationPresenter(LeaderboardNetworkAPI api,
      AppEntitlements entitlements, Gson gson, AnalyticsEventSink sink, Scheduler scheduler,
      Scheduler secondScheduler) {
    return new MyInvitationPresenter(api, entitlements, gson, sink, scheduler, secondScheduler);
  }
}
