/*
 * Builds the Store<LeaderboardsResponse, BarCode> returned by getTodaysMiniLeaderboardStore on
 * LeaderboardDataModule's companion, passing it a leaderboard network API, a FileSystem, a BarCode
 * PathResolver, Gson and a SubauthDataProvider. It takes the same five inputs as the
 * connections-store factory and differs only in the companion method it calls and the response
 * type. The factory stores only providers. Its get() resolves all five and calls the companion
 * method every time, with no caching of its own.
 */
package com.peltador.crossword.data.library.di;

import com.google.gson.Gson;
import com.peltador.android.external.fs3.PathResolver;
import com.peltador.android.external.fs3.filesystem.FileSystem;
import com.peltador.android.external.store3.base.impl.BarCode;
import com.peltador.android.external.store3.base.impl.Store;
import com.peltador.crossword.data.library.networking.api.LeaderboardNetworkAPI;
import com.peltador.games.data.library.networking.models.leaderboard.LeaderboardsResponse;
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
public final class LeaderboardDataModule_Companion_GetTodaysMiniLeaderboardStoreFactory implements Factory<Store<LeaderboardsResponse, BarCode>> {
  private final Provider<LeaderboardNetworkAPI> leaderboardNetworkAPIProvider;

  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<PathResolver<BarCode>> pathResolverProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SubauthDataProvider> subauthDataProvider;

  /**
   * Nothing is resolved here. The providers are kept for later get() calls, which lets the
   * component wire this factory before the network or file-system objects exist.
   */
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
    // All five providers are called each time, in parameter order. A provider that throws stops
    // the call before the companion method runs.
    return getTodaysMiniLeaderboardStore(leaderboardNetworkAPIProvider.get(), fileSystemProvider.get(), pathResolverProvider.get(), gsonProvider.get(), subauthDataProvider.get());
  }

  public static LeaderboardDataModule_Companion_GetTodaysMiniLeaderboardStoreFactory create(
      Provider<LeaderboardNetworkAPI> leaderboardNetworkAPIProvider,
      Provider<FileSystem> fileSystemProvider, Provider<PathResolver<BarCode>> pathResolverProvider,
      Provider<Gson> gsonProvider, Provider<SubauthDataProvider> subauthDataProvider) {
    return new LeaderboardDataModule_Companion_GetTodaysMiniLeaderboardStoreFactory(leaderboardNetworkAPIProvider, fileSystemProvider, pathResolverProvider, gsonProvider, subauthDataProvider);
  }

  public static Store<LeaderboardsResponse, BarCode> getTodaysMiniLeaderboardStore(
      LeaderboardNetworkAPI leaderboardNetworkAPI, FileSystem fileSystem,
      PathResolver<BarCode> pathResolver, Gson gson, SubauthDataProvider subauthDataProvider) {
    // Callers that already have the five objects can use this without a factory. The null check
    // turns a null Store from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(LeaderboardDataModule.Companion.getTodaysMiniLeaderboardStore(leaderboardNetworkAPI, fileSystem, pathResolver, gson, subauthDataProvider));
  }
}
