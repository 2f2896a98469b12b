/*
 * Builds a MyInvitationPresenter from six Providers: the leaderboard network API, entitlements, a
 * Gson instance, an analytics sink and two Schedulers. The constructor stores them. get() reads
 * one value from each and passes them through newInstance to the presenter constructor, so every
 * get() produces a new presenter. Unlike AcceptInvitationPresenter_Factory, it takes no
 * LeaderboardPreferences, and Gson is the third argument rather than the fifth.
 */
package com.peltador.games.features.leaderboard.presenter;

import com.google.gson.Gson;
import com.peltador.games.data.library.networking.api.LeaderboardNetworkAPI;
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
public final class MyInvitationPresenter_Factory implements Factory<MyInvitationPresenter> {
  private final Provider<LeaderboardNetworkAPI> apiProvider;

  private final Provider<AppEntitlements> entitlementsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AnalyticsEventSink> sinkProvider;

  // schedulerProvider supplies the fifth constructor argument and secondSchedulerProvider the
  // sixth. Because both have the same type, only this order keeps them apart.
  private final Provider<Scheduler> schedulerProvider;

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
    return newInstance(apiProvider.get(), entitlementsProvider.get(), gsonProvider.get(), sinkProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  // Builds the presenter directly from the given values without any Provider, giving the same
  // result get() would give for those values.
  public static MyInvitationPresenter newInstance(LeaderboardNetworkAPI api,
      AppEntitlements entitlements, Gson gson, AnalyticsEventSink sink, Scheduler scheduler,
      Scheduler secondScheduler) {
    return new MyInvitationPresenter(api, entitlements, gson, sink, scheduler, secondScheduler);
  }
}
