/*
 * Builds LeaderboardUserSyncHelper for Dagger from seven providers: the Subauth RxJava client,
 * entitlements, leaderboard API, Gson, LeaderboardPreferences and two RxJava Schedulers. get()
 * reads every provider once per call, in field order, and forwards the values by position through
 * newInstance to the constructor, so each call yields a new helper.
 */
package com.peltador.games.features.leaderboard;

import com.google.gson.Gson;
import com.peltador.games.data.library.networking.api.LeaderboardNetworkAPI;
import com.peltador.games.integrations.subauth.AppEntitlements;
import com.peltador.games.integrations.subauth.SubauthRxJavaClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeaderboardUserSyncHelper_Factory implements Factory<LeaderboardUserSyncHelper> {
  private final Provider<SubauthRxJavaClient> clientProvider;

  private final Provider<AppEntitlements> entitlementsProvider;

  private final Provider<LeaderboardNetworkAPI> apiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<LeaderboardPreferences> preferencesProvider;

  /**
   * The two Scheduler providers share one type, so only position tells them apart: this one feeds
   * the sixth constructor argument, singleSchedulerObject.
   */
  private final Provider<Scheduler> schedulerProvider;

  /**
   * Feeds the seventh argument, backgroundSchedulerObject; swapping it with schedulerProvider
   * would still compile.
   */
  private final Provider<Scheduler> secondSchedulerProvider;

  public LeaderboardUserSyncHelper_Factory(Provider<SubauthRxJavaClient> clientProvider,
      Provider<AppEntitlements> entitlementsProvider,
      Provider<LeaderboardNetworkAPI> apiProvider, Provider<Gson> gsonProvider,
      Provider<LeaderboardPreferences> preferencesProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
    this.clientProvider = clientProvider;
    this.entitlementsProvider = entitlementsProvider;
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
    this.preferencesProvider = preferencesProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public LeaderboardUserSyncHelper get() {
    return newInstance(clientProvider.get(), entitlementsProvider.get(), apiProvider.get(), gsonProvider.get(), preferencesProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  /**
   * Parameter order is the only link between each value and its role, and the compiler cannot
   * catch a swap of the two Schedulers.
   */
  public static LeaderboardUserSyncHelper newInstance(SubauthRxJavaClient client,
      AppEntitlements entitlements, LeaderboardNetworkAPI api, Gson gson,
      LeaderboardPreferences preferences, Scheduler singleSchedulerObject,
      Scheduler backgroundSchedulerObject) {
    return new LeaderboardUserSyncHelper(client, entitlements, api, gson, preferences, singleSchedulerObject, backgroundSchedulerObject);
  }
}
