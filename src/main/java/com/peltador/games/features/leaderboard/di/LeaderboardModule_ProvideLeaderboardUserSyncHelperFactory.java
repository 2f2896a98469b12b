/*
 * Builds a LeaderboardUserSyncHelper by taking one value from each of seven providers and passing
 * them, together with the module, to LeaderboardModule.provideLeaderboardUserSyncHelper. Nothing
 * is resolved at construction. Each get call asks every provider again, in a fixed order: client,
 * entitlements, API, Gson, preferences, scheduler, second scheduler. Whether a dependency is fresh
 * or shared is therefore decided by its provider. The static create and
 * provideLeaderboardUserSyncHelper let callers either keep a factory or call through the module
 * directly with values already at hand.
 */
package com.peltador.games.features.leaderboard.di;

import com.google.gson.Gson;
import com.peltador.games.data.library.networking.api.LeaderboardNetworkAPI;
import com.peltador.games.features.leaderboard.LeaderboardPreferences;
import com.peltador.games.features.leaderboard.LeaderboardUserSyncHelper;
import com.peltador.games.integrations.subauth.AppEntitlements;
import com.peltador.games.integrations.subauth.SubauthRxJavaClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LeaderboardModule_ProvideLeaderboardUserSyncHelperFactory implements Factory<LeaderboardUserSyncHelper> {
  private LeaderboardModule module;

  private Provider<SubauthRxJavaClient> clientProvider;

  private Provider<AppEntitlements> entitlementsProvider;

  private Provider<LeaderboardNetworkAPI> apiProvider;

  private Provider<Gson> gsonProvider;

  private Provider<LeaderboardPreferences> preferencesProvider;

  // The two Scheduler providers have the same type and are told apart only by position, so
  // swapping them in the constructor or in create silently swaps the schedulers the helper
  // receives.
  private Provider<Scheduler> schedulerProvider;

  private Provider<Scheduler> secondarySchedulerProvider;

  public LeaderboardModule_ProvideLeaderboardUserSyncHelperFactory(LeaderboardModule module,
      Provider<SubauthRxJavaClient> clientProvider, Provider<AppEntitlements> entitlementsProvider,
      Provider<LeaderboardNetworkAPI> apiProvider, Provider<Gson> gsonProvider,
      Provider<LeaderboardPreferences> preferencesProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> secondarySchedulerProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.entitlementsProvider = entitlementsProvider;
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
    this.preferencesProvider = preferencesProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondarySchedulerProvider = secondarySchedulerProvider;
  }

  // Static creation point; it adds no checks and passes every provider through unchanged.
  public static LeaderboardModule_ProvideLeaderboardUserSyncHelperFactory create(
      LeaderboardModule module, Provider<SubauthRxJavaClient> clientProvider,
      Provider<AppEntitlements> entitlementsProvider, Provider<LeaderboardNetworkAPI> apiProvider,
      Provider<Gson> gsonProvider, Provider<LeaderboardPreferences> preferencesProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondarySchedulerProvider) {
    return new LeaderboardModule_ProvideLeaderboardUserSyncHelperFactory(module, clientProvider, entitlementsProvider, apiProvider, gsonProvider, preferencesProvider, schedulerProvider, secondarySchedulerProvider);
  }

  @Override
  public LeaderboardUserSyncHelper get() {
    // Every provider is queried on each call, in argument order, so a provider that builds a new
    // object per call gives each helper its own instance.
    return provideLeaderboardUserSyncHelper(module, clientProvider.get(), entitlementsProvider.get(), apiProvider.get(), gsonProvider.get(), preferencesProvider.get(), schedulerProvider.get(), secondarySchedulerProvider.get());
  }

  public static LeaderboardUserSyncHelper provideLeaderboardUserSyncHelper(
      LeaderboardModule instance, SubauthRxJavaClient client, AppEntitlements entitlements,
      LeaderboardNetworkAPI api, Gson gson, LeaderboardPreferences preferences, Scheduler scheduler,
      Scheduler secondaryScheduler) {
    // The module's own method builds the helper; its result goes through Preconditions.e before it
    // is returned.
    return Preconditions.e(instance.provideLeaderboardUserSyncHelper(client, entitlements, api, gson, preferences, scheduler, secondaryScheduler));
  }
}
