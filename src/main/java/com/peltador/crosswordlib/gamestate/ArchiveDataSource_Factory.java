/*
 * Builds ArchiveDataSource objects from ten dependencies: GameStateDao, CommitLogDao,
 * GameDatabaseDao, PuzzleItemNetworkAPI, PuzzleOracleRx, SubauthRxJavaClient, DeleteRepository,
 * GamePreloaderRx, StreakManager and a CoroutineDispatcher. create stores one provider for each;
 * get() resolves every provider and passes the values, in constructor order, to newInstance, which
 * calls the ArchiveDataSource constructor. newInstance can also be called directly with ready-made
 * values, skipping the providers entirely.
 */
package com.peltador.crosswordlib.gamestate;

import com.peltador.crossword.data.library.database.dao.CommitLogDao;
import com.peltador.crossword.data.library.database.dao.GameDatabaseDao;
import com.peltador.crossword.data.library.database.dao.GameStateDao;
import com.peltador.crossword.data.library.networking.api.PuzzleItemNetworkAPI;
import com.peltador.crossword.data.library.repositories.GamePreloaderRx;
import com.peltador.crossword.data.library.repositories.delete.DeleteRepository;
import com.peltador.crossword.data.library.repositories.oracle.PuzzleOracleRx;
import com.peltador.games.integrations.subauth.SubauthRxJavaClient;
import com.peltador.crosswordlib.StreakManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ArchiveDataSource_Factory implements Factory<ArchiveDataSource> {
  /**
   * One provider per ArchiveDataSource constructor argument, declared in that constructor's
   * parameter order; they are assigned only in the constructor below.
   */
  private Provider<GameStateDao> gameStateDaoProvider;

  private Provider<CommitLogDao> commitLogDaoProvider;

  private Provider<GameDatabaseDao> gameDatabaseDaoProvider;

  private Provider<PuzzleItemNetworkAPI> puzzleItemNetworkApiProvider;

  private Provider<PuzzleOracleRx> puzzleOracleRxProvider;

  private Provider<SubauthRxJavaClient> subauthRxJavaClientProvider;

  private Provider<DeleteRepository> deleteRepositoryProvider;

  private Provider<GamePreloaderRx> gamePreloaderRxProvider;

  private Provider<StreakManager> streakManagerProvider;

  private Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * Private, so instances come only from create; the providers are stored, not resolved, so no
   * dependency is built until get() runs.
   */
  private ArchiveDataSource_Factory(Provider<GameStateDao> gameStateDaoProvider,
      Provider<CommitLogDao> commitLogDaoProvider,
      Provider<GameDatabaseDao> gameDatabaseDaoProvider,
      Provider<PuzzleItemNetworkAPI> puzzleItemNetworkApiProvider,
      Provider<PuzzleOracleRx> puzzleOracleRxProvider,
      Provider<SubauthRxJavaClient> subauthRxJavaClientProvider,
      Provider<DeleteRepository> deleteRepositoryProvider,
      Provider<GamePreloaderRx> gamePreloaderRxProvider,
      Provider<StreakManager> streakManagerProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.gameStateDaoProvider = gameStateDaoProvider;
    this.commitLogDaoProvider = commitLogDaoProvider;
    this.gameDatabaseDaoProvider = gameDatabaseDaoProvider;
    this.puzzleItemNetworkApiProvider = puzzleItemNetworkApiProvider;
    this.puzzleOracleRxProvider = puzzleOracleRxProvider;
    this.subauthRxJavaClientProvider = subauthRxJavaClientProvider;
    this.deleteRepositoryProvider = deleteRepositoryProvider;
    this.gamePreloaderRxProvider = gamePreloaderRxProvider;
    this.streakManagerProvider = streakManagerProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  /**
   * Pure pass-through to the constructor; all ten parameter types differ, so swapping two
   * arguments fails to compile rather than silently misrouting a dependency.
   */
  public static ArchiveDataSource_Factory create(Provider<GameStateDao> gameStateDaoProvider,
      Provider<CommitLogDao> commitLogDaoProvider,
      Provider<GameDatabaseDao> gameDatabaseDaoProvider,
      Provider<PuzzleItemNetworkAPI> puzzleItemNetworkApiProvider,
      Provider<PuzzleOracleRx> puzzleOracleRxProvider,
      Provider<SubauthRxJavaClient> subauthRxJavaClientProvider,
      Provider<DeleteRepository> deleteRepositoryProvider,
      Provider<GamePreloaderRx> gamePreloaderRxProvider,
      Provider<StreakManager> streakManagerProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new ArchiveDataSource_Factory(gameStateDaoProvider, commitLogDaoProvider, gameDatabaseDaoProvider, puzzleItemNetworkApiProvider, puzzleOracleRxProvider, subauthRxJavaClientProvider, deleteRepositoryProvider, gamePreloaderRxProvider, streakManagerProvider, coroutineDispatcherProvider);
  }

  /**
   * Resolves nothing itself: each argument goes straight to the ArchiveDataSource constructor in
   * the same position, and any null handling is up to that constructor.
   */
  public static ArchiveDataSource newInstance(GameStateDao gameStateDao, CommitLogDao commitLogDao,
      GameDatabaseDao gameDatabaseDao, PuzzleItemNetworkAPI puzzleItemNetworkApi,
      PuzzleOracleRx puzzleOracleRx, SubauthRxJavaClient subauthRxJavaClient,
      DeleteRepository deleteRepository, GamePreloaderRx gamePreloaderRx,
      StreakManager streakManager, CoroutineDispatcher coroutineDispatcher) {
    return new ArchiveDataSource(gameStateDao, commitLogDao, gameDatabaseDao, puzzleItemNetworkApi, puzzleOracleRx, subauthRxJavaClient, deleteRepository, gamePreloaderRx, streakManager, coroutineDispatcher);
  }

  @Override
  public ArchiveDataSource get() {
    // Each call builds a new ArchiveDataSource and calls get() on all ten providers, left to
    // right. Whether dependencies are shared across calls depends on each provider, not on this
    // factory: for example, two get() calls yield two distinct ArchiveDataSource objects that
    // still hold the same GameStateDao if that provider returns a cached instance.
    return newInstance(this.gameStateDaoProvider.get(), this.commitLogDaoProvider.get(), this.gameDatabaseDaoProvider.get(), this.puzzleItemNetworkApiProvider.get(), this.puzzleOracleRxProvider.get(), this.subauthRxJavaClientProvider.get(), this.deleteRepositoryProvider.get(), this.gamePreloaderRxProvider.get(), this.streakManagerProvider.get(), this.coroutineDispatcherProvider.get());
  }
}
