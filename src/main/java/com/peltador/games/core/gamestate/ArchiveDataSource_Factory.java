/*
 * Builds an ArchiveDataSource from ten dependencies, each held as a Provider: three DAOs, a puzzle
 * network API, a puzzle oracle, a subauth client, a delete repository, a game preloader, a streak
 * manager and a coroutine dispatcher. get resolves every provider and hands the values to
 * newInstance, which calls the constructor. Because the providers are resolved again on each call,
 * every get returns a new ArchiveDataSource.
 */
package com.peltador.games.core.gamestate;

import com.peltador.games.core.StreakManager;
import com.peltador.games.data.library.database.dao.CommitLogDao;
import com.peltador.games.data.library.database.dao.GameDatabaseDao;
import com.peltador.games.data.library.database.dao.GameStateDao;
import com.peltador.games.data.library.networking.api.PuzzleItemNetworkAPI;
import com.peltador.games.data.library.repositories.GamePreloaderRx;
import com.peltador.games.data.library.repositories.delete.DeleteRepository;
import com.peltador.games.data.library.repositories.oracle.PuzzleOracleRx;
import com.peltador.games.integrations.subauth.SubauthRxJavaClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArchiveDataSource_Factory implements Factory<ArchiveDataSource> {
  /**
   * Providers are kept instead of instances, so no dependency is created until get runs. Each of
   * the ten fields is assigned only in the constructor and read only in get.
   */
  private Provider<GameStateDao> gameStateDaoProvider;

  private Provider<CommitLogDao> commitLogDaoProvider;

  private Provider<GameDatabaseDao> gameDatabaseDaoProvider;

  private Provider<PuzzleItemNetworkAPI> puzzleItemNetworkApiProvider;

  private Provider<PuzzleOracleRx> puzzleOracleProvider;

  private Provider<SubauthRxJavaClient> subauthClientProvider;

  private Provider<DeleteRepository> deleteRepositoryProvider;

  private Provider<GamePreloaderRx> gamePreloaderProvider;

  private Provider<StreakManager> streakManagerProvider;

  private Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Takes the providers in the same order that newInstance takes the resolved values and that the
   * fields are declared.
   */
  public ArchiveDataSource_Factory(Provider<GameStateDao> gameStateDaoProvider,
      Provider<CommitLogDao> commitLogDaoProvider,
      Provider<GameDatabaseDao> gameDatabaseDaoProvider,
      Provider<PuzzleItemNetworkAPI> puzzleItemNetworkApiProvider,
      Provider<PuzzleOracleRx> puzzleOracleProvider,
      Provider<SubauthRxJavaClient> subauthClientProvider,
      Provider<DeleteRepository> deleteRepositoryProvider,
      Provider<GamePreloaderRx> gamePreloaderProvider,
      Provider<StreakManager> streakManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.gameStateDaoProvider = gameStateDaoProvider;
    this.commitLogDaoProvider = commitLogDaoProvider;
    this.gameDatabaseDaoProvider = gameDatabaseDaoProvider;
    this.puzzleItemNetworkApiProvider = puzzleItemNetworkApiProvider;
    this.puzzleOracleProvider = puzzleOracleProvider;
    this.subauthClientProvider = subauthClientProvider;
    this.deleteRepositoryProvider = deleteRepositoryProvider;
    this.gamePreloaderProvider = gamePreloaderProvider;
    this.streakManagerProvider = streakManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ArchiveDataSource get() {
    // Java evaluates arguments from left to right, so the providers are resolved in this order.
    // Any side effect of creating one dependency happens before the next one is requested.
    return newInstance(gameStateDaoProvider.get(), commitLogDaoProvider.get(), gameDatabaseDaoProvider.get(), puzzleItemNetworkApiProvider.get(), puzzleOracleProvider.get(), subauthClientProvider.get(), deleteRepositoryProvider.get(), gamePreloaderProvider.get(), streakManagerProvider.get(), dispatcherProvider.get());
  }

  /**
   * Builds the data source from dependencies that are already resolved, without using providers.
   * The argument order mirrors the ArchiveDataSource constructor.
   */
  public static ArchiveDataSource newInstance(GameStateDao gameStateDao,
      CommitLogDao commitLogDao, GameDatabaseDao gameDatabaseDao,
      PuzzleItemNetworkAPI puzzleItemNetworkApi, PuzzleOracleRx puzzleOracle,
      SubauthRxJavaClient subauthClient, DeleteRepository deleteRepository,
      GamePreloaderRx gamePreloader, StreakManager streakManager, CoroutineDispatcher dispatcher) {
    return new ArchiveDataSource(gameStateDao, commitLogDao, gameDatabaseDao, puzzleItemNetworkApi, puzzleOracle, subauthClient, deleteRepository, gamePreloader, streakManager, dispatcher);
  }
}
