/*
 * Supplies a Store<ConnectionsResponse, BarCode> to a Dagger graph by delegating to
 * LeaderboardDataModule.Companion.getLeaderboardConnectionsStore. Its five providers are resolved
 * only inside get(), in the order network API, file system, path resolver, Gson, subauth provider.
 * The resolved values then go to the static getLeaderboardConnectionsStore, which passes the
 * module's result through Preconditions.e. The factory keeps no built store, so each get() call
 * reaches the module method again.
 */
package com.peltador.games.data.library.di;

import com.google.gson.Gson;
import com.peltador.android.external.fs3.PathResolver;
import com.peltador.android.external.fs3.filesystem.FileSystem;
import com.peltador.android.external.store3.base.impl.BarCode;
import com.peltador.android.external.store3.base.impl.Store;
import com.peltador.games.data.library.networking.api.LeaderboardNetworkAPI;
import com.peltador.games.data.library.networking.models.leaderboard.ConnectionsResponse;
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
public final class LeaderboardDataModule_Companion_GetLeaderboardConnectionsStoreFactory implements Factory<Store<ConnectionsResponse, BarCode>> {
  // Held unresolved; none of the five providers is queried when the factory is constructed, only
  // inside get().
  private final Provider<LeaderboardNetworkAPI> leaderboardNetworkAPIProvider;

  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<PathResolver<BarCode>> pathResolverProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SubauthDataProvider> subauthDataProvider;

  // Stores the providers as given without checking them, so a null provider only shows up when
  // get() dereferences it.
  public LeaderboardDataModule_Companion_GetLeaderboardConnectionsStoreFactory(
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
  public Store<ConnectionsResponse, BarCode> get() {
    // Argument order must match the static method's parameter list. Each call invokes get() on all
    // five providers before the store is built.
    return getLeaderboardConnectionsStore(leaderboardNetworkAPIProvider.get(), fileSystemProvider.get(), pathResolverProvider.get(), gsonProvider.get(), subauthDataProvider.get());
  }

  // Static entry point equivalent to the constructor, so callers can obtain the factory without
  // naming the constructor.
  public static LeaderboardDataModule_Companion_GetLeaderboardConnectionsStoreFactory create(
      Provider<LeaderboardNetworkAPI> leaderboardNetworkAPIProvider,
      Provider<FileSystem> fileSystemProvider, Provider<PathResolver<BarCode>> pathResolverProvider,
      Provider<Gson> gsonProvider, Provider<SubauthDataProvider> subauthDataProvider) {
    return new LeaderboardDataModule_Companion_GetLeaderboardConnectionsStoreFactory(leaderboardNetworkAPIProvider, fileSystemProvider, pathResolverProvider, gsonProvider, subauthDataProvider);
  }

  // Can be used without a factory instance when the dependencies are already at hand. get() goes
  // through here, so both paths share the same Preconditions.e wrapping.
  public static Store<ConnectionsResponse, BarCode> getLeaderboardConnectionsStore(
      LeaderboardNetworkAPI leaderboardNetworkAPI, FileSystem fileSystem,
      PathResolver<BarCode> pathResolver, Gson gson, SubauthDataProvider subauthDataProvider) {
    return Preconditions.e(LeaderboardDataModule.Companion.getLeaderboardConnectionsStore(leaderboardNetworkAPI, fileSystem, pathResolver, gson, subauthDataProvider));
  }
}
