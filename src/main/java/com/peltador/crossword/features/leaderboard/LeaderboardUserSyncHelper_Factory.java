/*
 * Dagger factory for LeaderboardUserSyncHelper, which needs a subauth client, entitlements, the
 * leaderboard API, Gson, preferences and two RxJava schedulers. The constructor stores seven
 * providers, get resolves each of them once per call, and newInstance passes the values on to the
 * helper's constructor. The single-type import means LeaderboardPreferences here is the class from
 * com.peltador.games.features.leaderboard, not the same-named class in this package.
 */
package com.peltador.crossword.features.leaderboard;

import com.google.gson.Gson;
import com.peltador.crossword.data.library.networking.api.LeaderboardNetworkAPI;
import com.peltador.games.features.leaderboard.LeaderboardPreferences;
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
  private Provider<SubauthRxJavaClient> clientProvider;

  private Provider<AppEntitlements> entitlementsProvider;

  private Provider<LeaderboardNetworkAPI> apiProvider;

  private Provider<Gson> gsonProvider;

  private Provider<LeaderboardPreferences> preferencesProvider;

  /**
   * The I/O and main schedulers share the Scheduler type and differ only by position. Any mix-up
   * in argument order still compiles, so keep positions in step with the LeaderboardUserSyncHelper
   * constructor.
   */
  private Provider<Scheduler> ioSchedulerProvider;

  private Provider<Scheduler> mainSchedulerProvider;

  public LeaderboardUserSyncHelper_Factory(Provider<SubauthRxJavaClient> clientProvider,
      Provider<AppEntitlements> entitlementsProvider, Provider<LeaderboardNetworkAPI> apiProvider,
      Provider<Gson> gsonProvider, Provider<LeaderboardPreferences> preferencesProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    this.clientProvider = clientProvider;
    this.entitlementsProvider = entitlementsProvider;
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
    this.preferencesProvider = preferencesProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public LeaderboardUserSyncHelper get() {
    // Providers are read in constructor order, and a new helper is built on every call.
    return newInstance(clientProvider.get(), entitlementsProvider.get(), apiProvider.get(), gsonProvider.get(), preferencesProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get());
  }

  public static LeaderboardUserSyncHelper newInstance(SubauthRxJavaClient client,
      AppEntitlements entitlements, LeaderboardNetworkAPI api, Gson gson,
      LeaderboardPreferences preferences, Scheduler ioScheduler, Scheduler mainScheduler) {
    return new LeaderboardUserSyncHelper(client, entitlements, api, gson, preferences, mainScheduler, ioScheduler);
  }
}
