/*
 * Supplies a Store<LeaderboardsResponse, BarCode> to a Dagger graph by forwarding to
 * LeaderboardDataModule.Companion.getTodaysMiniLeaderboardStore. It takes the same five
 * dependencies as the connections store factory and consumes them the same way. Providers are
 * stored at construction and resolved only when get() runs, and the resolved values feed the
 * static getTodaysMiniLeaderboardStore. That method returns the module's result through
 * Preconditions.e. No store is retained, so each get() call builds through the module again.
 */
package com.peltador.games.data.library.di;

import com.google.gson.Gson;
import com.peltador.android.external.fs3.PathResolver;
import com.peltador.android.external.fs3.filesystem.FileSystem;
import com.peltador.android.external.store3.base.impl.BarCode;
import com.peltador.android.external.store3.base.impl.Store;
import com.peltador.games.data.library.networking.api.LeaderboardNetworkAPI;
import com.peltador.games.data.library.networking.models.leaderboard.LeaderboardsResponse;
import com.peltador.games.data.library.providers.SubauthDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LeaderboardDataModule_Companion_GetTodaysMiniLeaderboardStoreFactory implements Factory<Store<LeaderboardsResponse, BarCode>> {
  // Resolved lazily, like the other four provider fields; only get() calls it.
  private final Provider<LeaderboardNetworkAPI> leaderboardNetworkAPIProvider;

  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<PathResolver<BarCode>> pathResolverProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SubauthDataProvider> subauthDataProvider;

  // Assigns the providers without validation, so a missing binding is only noticed when get()
  // first uses it.
  public LeaderboardDataModule_Companion_GetTodaysMiniLeaderboardStoreFactory(
      Provider<LeaderboardNetworkAPI> leaderboardNetworkAPIProvider,
      Provider<FileSystem> fileSystemProvider, Provider<PathResolver<BarCode>> pathResolverProvider,
      Provider<Gson> gsonProvider, Provider<SubauthDataProvider> subauthDataProvider) {
    this.leaderboardNetworkAPIProvider = leaderboardNetworkAPIProvider;
    this.fileSystemProvider = fileSystemProvider;
    this.pathResolverProvider = pathResolverProvider;
    this.gsonProvider = gsonProvider;
    this.subauthDataProvider = subauthDataProvider;
  }

  @Override
  public Store<LeaderboardsResponse, BarCode> get() {
    // Resolves all five providers on each call, in the order the static method declares its
    // parameters, then delegates. Swapping two arguments of the same type would compile but build
    // the store incorrectly.
    return getTodaysMiniLeaderboardStore(leaderboardNetworkAPIProvider.get(), fileSystemProvider.get(), pathResolverProvider.get(), gsonProvider.get(), subauthDataProvider.get());
  }

  // Static alternative to the constructor that takes the identical provider list in the identical
  // order.
  public static LeaderboardDataModule_Companion_GetTodaysMiniLeaderboardStoreFactory create(
      Provider<LeaderboardNetworkAPI> leaderboardNetworkAPIProvider,
      Provider<FileSystem> fileSystemProvider, Provider<PathResolver<BarCode>> pathResolverProvider,
      Provider<Gson> gsonProvider, Provider<SubauthDataProvider> subauthDataProvider) {
    return new LeaderboardDataModule_Companion_GetTodaysMiniLeaderboardStoreFactory(leaderboardNetworkAPIProvider, fileSystemProvider, pathResolverProvider, gsonProvider, subauthDataProvider);
  }

  // Builds the store from already-resolved dependencies, bypassing providers. get() funnels
  // through here too, so the Preconditions.e wrapping applies on both routes.
  public static Store<LeaderboardsResponse, BarCode> getTodaysMiniLeaderboardStore(
      LeaderboardNetworkAPI leaderboardNetworkAPI, FileSystem fileSystem,
      PathResolver<BarCode> pathResolver, Gson gson, SubauthDataProvider subauthDataProvider) {
    return Preconditions.e(LeaderboardDataModule.Companion.getTodaysMiniLeaderboardStore(leaderboardNetworkAPI, fileSystem, pathResolver, gson, subauthDataProvider));
  }
}
