/*
 * Builds PuzzlePreloader objects from Dagger providers of an Rx game preloader, the game database
 * DAO, today's crossword puzzle id provider and an IO coroutine dispatcher. create captures the
 * four providers once. Each get call resolves them anew, left to right in constructor order, and
 * hands them to newInstance, so every call returns a new PuzzlePreloader.
 */
package com.peltador.games.data.library.repositories;

import com.peltador.games.data.library.database.dao.GameDatabaseDao;
import com.peltador.games.data.library.repositories.todayPuzzleId.TodayCrosswordPuzzleIdProvider;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PuzzlePreloader_Factory implements Provider<PuzzlePreloader> {
  private final Provider<GamePreloaderRx> gamePreloaderRxProvider;

  private final Provider<GameDatabaseDao> gameDatabaseDaoProvider;

  /**
   * The field is named puzzleIdProvider, and newInstance names the parameter puzzleId. Its value
   * is a TodayCrosswordPuzzleIdProvider object, not an id.
   */
  private final Provider<TodayCrosswordPuzzleIdProvider> puzzleIdProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private PuzzlePreloader_Factory(Provider<GamePreloaderRx> gamePreloaderRxProvider,
      Provider<GameDatabaseDao> gameDatabaseDaoProvider,
      Provider<TodayCrosswordPuzzleIdProvider> puzzleIdProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.gamePreloaderRxProvider = gamePreloaderRxProvider;
    this.gameDatabaseDaoProvider = gameDatabaseDaoProvider;
    this.puzzleIdProvider = puzzleIdProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PuzzlePreloader get() {
    // A provider that throws stops construction before any later provider is resolved.
    return newInstance(gamePreloaderRxProvider.get(), gameDatabaseDaoProvider.get(), puzzleIdProvider.get(), ioDispatcherProvider.get());
  }

  public static PuzzlePreloader_Factory create(Provider<GamePreloaderRx> gamePreloaderRxProvider,
      Provider<GameDatabaseDao> gameDatabaseDaoProvider,
      Provider<TodayCrosswordPuzzleIdProvider> puzzleIdProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PuzzlePreloader_Factory(gamePreloaderRxProvider, gameDatabaseDaoProvider, puzzleIdProvider, ioDispatcherProvider);
  }

  public static PuzzlePreloader newInstance(GamePreloaderRx gamePreloaderRx,
      GameDatabaseDao gameDatabaseDao, TodayCrosswordPuzzleIdProvider puzzleId,
      CoroutineDispatcher ioDispatcher) {
    return new PuzzlePreloader(gamePreloaderRx, gameDatabaseDao, puzzleId, ioDispatcher);
  }
}
