/*
 * Dagger factory that builds a LeaderboardUserSyncHelper from LeaderboardModule. It holds one
 * Provider for each of seven dependencies. On each get call it reads every provider and passes the
 * values to the module's provider method in a fixed order.
 */
package com.peltador.crossword.features.leaderboard.di;

import com.google.gson.Gson;
import com.peltador.crossword.data.library.networking.api.LeaderboardNetworkAPI;
import com.peltador.games.features.leaderboard.LeaderboardPreferences;
import com.peltador.crossword.features.leaderboard.LeaderboardUserSyncHelper;
import com.peltador.games.integrations.subauth.AppEntitlements;
import com.peltador.games.integrations.subauth.SubauthRxJavaClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * The two qualifiers are what tell the main-thread Scheduler and the IO Scheduler apart, since
 * both are bound as the same Scheduler type.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.peltador.games.core.di.MainThreadScheduler",
    "com.peltador.games.core.di.IoThreadScheduler"
})
@DaggerGenerated
public final class LeaderboardModule_ProvideLeaderboardUserSyncHelperFactory implements Factory<LeaderboardUserSyncHelper> {
  private LeaderboardModule module;

  private Provider<SubauthRxJavaClient> subauthClientProvider;

  private Provider<AppEntitlements> entitlementsProvider;

  private Provider<LeaderboardNetworkAPI> networkApiProvider;

  private Provider<Gson> gsonProvider;

  private Provider<LeaderboardPreferences> preferencesProvider;

  // Both scheduler fields have the type Provider<Scheduler>, so only their position tells them
  // apart. Swapping the main and IO arguments in a constructor or create call compiles, but it
  // hands the helper the wrong threads.
  private Provider<Scheduler> mainSchedulerProvider;

  private Provider<Scheduler> ioSchedulerProvider;

  public LeaderboardModule_ProvideLeaderboardUserSyncHelperFactory(LeaderboardModule module,
      Provider<SubauthRxJavaClient> subauthClientProvider,
      Provider<AppEntitlements> entitlementsProvider,
      Provider<LeaderboardNetworkAPI> networkApiProvider, Provider<Gson> gsonProvider,
      Provider<LeaderboardPreferences> preferencesProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> ioSchedulerProvider) {
    this.module = module;
    this.subauthClientProvider = subauthClientProvider;
    this.entitlementsProvider = entitlementsProvider;
    this.networkApiProvider = networkApiProvider;
    this.gsonProvider = gsonProvider;
    this.preferencesProvider = preferencesProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  // Static entry point that the generated component uses to wire providers. Its arguments follow
  // the same order as the constructor.
  public static LeaderboardModule_ProvideLeaderboardUserSyncHelperFactory create(
      LeaderboardModule module, Provider<SubauthRxJavaClient> subauthClientProvider,
      Provider<AppEntitlements> entitlementsProvider,
      Provider<LeaderboardNetworkAPI> networkApiProvider, Provider<Gson> gsonProvider,
      Provider<LeaderboardPreferences> preferencesProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> ioSchedulerProvider) {
    return new LeaderboardModule_ProvideLeaderboardUserSyncHelperFactory(module, subauthClientProvider, entitlementsProvider, networkApiProvider, gsonProvider, preferencesProvider, mainSchedulerProvider, ioSchedulerProvider);
  }

  @Override
  public LeaderboardUserSyncHelper get() {
    // Every provider is asked again on each get call. Whether that gives fresh instances or shared
    // ones depends on how each dependency is scoped, not on this factory.
    return provideLeaderboardUserSyncHelper(module, subauthClientProvider.get(), entitlementsProvider.get(), networkApiProvider.get(), gsonProvider.get(), preferencesProvider.get(), mainSchedulerProvider.get(), ioSchedulerProvider.get());
  }

  public static LeaderboardUserSyncHelper provideLeaderboardUserSyncHelper(
      LeaderboardModule instance, SubauthRxJavaClient subauthClient, AppEntitlements entitlements,
      LeaderboardNetworkAPI networkApi, Gson gson, LeaderboardPreferences preferences,
      Scheduler mainScheduler, Scheduler ioScheduler) {
    // The arguments go to the module in the same order as the parameters. If the module returns
    // null, checkNotNullFromProvides throws instead of letting a null helper through.
    return Preconditions.checkNotNullFromProvides(instance.provideLeaderboardUserSyncHelper(subauthClient, entitlements, networkApi, gson, preferences, mainScheduler, ioScheduler));
  }
}
