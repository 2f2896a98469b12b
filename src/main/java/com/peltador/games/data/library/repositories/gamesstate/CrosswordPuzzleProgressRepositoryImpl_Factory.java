/*
 * Builds CrosswordPuzzleProgressRepositoryImpl from eight dependencies: a GamesStateApi, two
 * crossword progress DAOs, a sync launcher, a SubauthDataProvider, a DataStore of
 * PlayerStatsEntity, a NetworkStatus and an IO dispatcher. The factory holds one Provider per
 * dependency and resolves none of them until get is called. get, create and newInstance all list
 * the dependencies in the same order. That order must match the repository constructor, since the
 * values are passed by position.
 */
package com.peltador.games.data.library.repositories.gamesstate;

import androidx.datastore.core.DataStore;

import com.peltador.android.utils.NetworkStatus;
import com.peltador.games.data.library.database.dao.CrosswordProgressDao;
import com.peltador.games.data.library.database.dao.CrosswordProgressQueueDao;
import com.peltador.games.data.library.networking.api.GamesStateApi;
import com.peltador.games.data.library.providers.SubauthDataProvider;
import com.peltador.games.data.library.repositories.stats.all.model.entity.PlayerStatsEntity;
import com.peltador.games.data.library.sync.CrosswordProgressSyncLauncher;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CrosswordPuzzleProgressRepositoryImpl_Factory implements Provider<CrosswordPuzzleProgressRepositoryImpl> {
  private final Provider<GamesStateApi> gamesStateApiProvider;

  private final Provider<CrosswordProgressDao> crosswordProgressDaoProvider;

  /**
   * Kept separate from the progress DAO above. The two are distinct DAO types, so the compiler
   * rejects swapping them in the constructor call.
   */
  private final Provider<CrosswordProgressQueueDao> crosswordProgressQueueDaoProvider;

  private final Provider<CrosswordProgressSyncLauncher> crosswordProgressSyncLauncherProvider;

  private final Provider<SubauthDataProvider> subauthDataProvider;

  /**
   * Typed as DataStore<PlayerStatsEntity>, so only a binding that produces a data store of exactly
   * that entity type can satisfy this provider.
   */
  private final Provider<DataStore<PlayerStatsEntity>> statsDataStoreProvider;

  private final Provider<NetworkStatus> networkStatusProvider;

  /**
   * The dispatcher is matched only by type here, so the binding behind this provider decides which
   * CoroutineDispatcher the repository gets.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private CrosswordPuzzleProgressRepositoryImpl_Factory(
      Provider<GamesStateApi> gamesStateApiProvider,
      Provider<CrosswordProgressDao> crosswordProgressDaoProvider,
      Provider<CrosswordProgressQueueDao> crosswordProgressQueueDaoProvider,
      Provider<CrosswordProgressSyncLauncher> crosswordProgressSyncLauncherProvider,
      Provider<SubauthDataProvider> subauthDataProvider,
      Provider<DataStore<PlayerStatsEntity>> statsDataStoreProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.gamesStateApiProvider = gamesStateApiProvider;
    this.crosswordProgressDaoProvider = crosswordProgressDaoProvider;
    this.crosswordProgressQueueDaoProvider = crosswordProgressQueueDaoProvider;
    this.crosswordProgressSyncLauncherProvider = crosswordProgressSyncLauncherProvider;
    this.subauthDataProvider = subauthDataProvider;
    this.statsDataStoreProvider = statsDataStoreProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Resolves all eight providers once per call, left to right, and hands the values to
   * newInstance. If any provider throws, the later ones are not resolved and no repository is
   * built.
   */
  @Override
  public CrosswordPuzzleProgressRepositoryImpl get() {
    return newInstance(gamesStateApiProvider.get(), crosswordProgressDaoProvider.get(), crosswordProgressQueueDaoProvider.get(), crosswordProgressSyncLauncherProvider.get(), subauthDataProvider.get(), statsDataStoreProvider.get(), networkStatusProvider.get(), ioDispatcherProvider.get());
  }

  public static CrosswordPuzzleProgressRepositoryImpl_Factory create(
      Provider<GamesStateApi> gamesStateApiProvider,
      Provider<CrosswordProgressDao> crosswordProgressDaoProvider,
      Provider<CrosswordProgressQueueDao> crosswordProgressQueueDaoProvider,
      Provider<CrosswordProgressSyncLauncher> crosswordProgressSyncLauncherProvider,
      Provider<SubauthDataProvider> subauthDataProvider,
      Provider<DataStore<PlayerStatsEntity>> statsDataStoreProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CrosswordPuzzleProgressRepositoryImpl_Factory(gamesStateApiProvider, crosswordProgressDaoProvider, crosswordProgressQueueDaoProvider, crosswordProgressSyncLauncherProvider, subauthDataProvider, statsDataStoreProvider, networkStatusProvider, ioDispatcherProvider);
  }

  /**
   * Direct construction path for callers that already hold all eight values. It adds no defaults
   * or checks of its own, so a null argument goes straight to the repository constructor.
   */
  public static CrosswordPuzzleProgressRepositoryImpl newInstance(GamesStateApi gamesStateApi,
      CrosswordProgressDao crosswordProgressDao,
      CrosswordProgressQueueDao crosswordProgressQueueDao,
      CrosswordProgressSyncLauncher crosswordProgressSyncLauncher,
      SubauthDataProvider subauthDataProvider, DataStore<PlayerStatsEntity> statsDataStore,
      NetworkStatus networkStatus, CoroutineDispatcher ioDispatcher) {
    return new CrosswordPuzzleProgressRepositoryImpl(gamesStateApi, crosswordProgressDao, crosswordProgressQueueDao, crosswordProgressSyncLauncher, subauthDataProvider, statsDataStore, networkStatus, ioDispatcher);
  }
}
