/*
 * Builds the Store of ConnectionsResponse keyed by BarCode by handing a leaderboard network API, a
 * FileSystem, a BarCode PathResolver, Gson and a SubauthDataProvider to
 * getLeaderboardConnectionsStore on LeaderboardDataModule's Kotlin companion object. The module
 * method lives on the companion, so the factory holds no module instance, only the five providers.
 * Each get() pulls a value from every provider and calls the companion method again, and the
 * factory keeps no Store of its own.
 */
package com.peltador.crossword.data.library.di;

import com.google.gson.Gson;
import com.peltador.android.external.fs3.PathResolver;
import com.peltador.android.external.fs3.filesystem.FileSystem;
import com.peltador.android.external.store3.base.impl.BarCode;
import com.peltador.android.external.store3.base.impl.Store;
import com.peltador.crossword.data.library.networking.api.LeaderboardNetworkAPI;
import com.peltador.games.data.library.networking.models.leaderboard.ConnectionsResponse;
import com.peltador.crossword.data.library.providers.SubauthDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeaderboardDataModule_Companion_GetLeaderboardConnectionsStoreFactory implements Factory<Store<ConnectionsResponse, BarCode>> {
  private final Provider<LeaderboardNetworkAPI> leaderboardNetworkAPIProvider;

  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<PathResolver<BarCode>> pathResolverProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SubauthDataProvider> subauthDataProvider;

  /**
   * Keeps the providers without calling them, so no dependency is created until get() runs.
   */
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
    // Arguments are read in the same order as the companion method's parameters, so reordering
    // that method's parameters means reordering these get() calls.
    return getLeaderboardConnectionsStore(leaderboardNetworkAPIProvider.get(), fileSystemProvider.get(), pathResolverProvider.get(), gsonProvider.get(), subauthDataProvider.get());
  }

  public static LeaderboardDataModule_Companion_GetLeaderboardConnectionsStoreFactory create(
      Provider<LeaderboardNetworkAPI> leaderboardNetworkAPIProvider,
      Provider<FileSystem> fileSystemProvider, Provider<PathResolver<BarCode>> pathResolverProvider,
      Provider<Gson> gsonProvider, Provider<SubauthDataProvider> subauthDataProvider) {
    return new LeaderboardDataModule_Companion_GetLeaderboardConnectionsStoreFactory(leaderboardNetworkAPIProvider, fileSystemProvider, pathResolverProvider, gsonProvider, subauthDataProvider);
  }

  public static Store<ConnectionsResponse, BarCode> getLeaderboardConnectionsStore(
      LeaderboardNetworkAPI leaderboardNetworkAPI, FileSystem fileSystem,
      PathResolver<BarCode> pathResolver, Gson gson, SubauthDataProvider subauthDataProvider) {
    // Callers that already hold the five values can use this static entry point directly. A null
    // result from the companion method raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(LeaderboardDataModule.Companion.getLeaderboardConnectionsStore(leaderboardNetworkAPI, fileSystem, pathResolver, gson, subauthDataProvider));
  }
}
