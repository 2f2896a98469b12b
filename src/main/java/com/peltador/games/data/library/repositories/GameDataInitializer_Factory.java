/*
 * Builds GameDataInitializer objects from four Dagger providers: a puzzle preloader, a crossword
 * progress repository, an archive crossword DAO and an IO coroutine dispatcher. create captures
 * the providers once. Each later get call resolves every provider again and passes the results to
 * newInstance, which calls the constructor directly, so each call yields a new
 * GameDataInitializer.
 */
package com.peltador.games.data.library.repositories;

import com.peltador.games.data.library.database.dao.ArchiveCrosswordPuzzleDao;
import com.peltador.games.data.library.repositories.gamesstate.CrosswordPuzzleProgressRepository;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GameDataInitializer_Factory implements Provider<GameDataInitializer> {
  private final Provider<PuzzlePreloader> puzzlePreloaderProvider;

  private final Provider<CrosswordPuzzleProgressRepository> crosswordPuzzleProgressRepositoryProvider;

  private final Provider<ArchiveCrosswordPuzzleDao> archiveCrosswordPuzzleDaoProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The constructor is private, so code outside this class can obtain the factory only through
   * create.
   */
  private GameDataInitializer_Factory(Provider<PuzzlePreloader> puzzlePreloaderProvider,
      Provider<CrosswordPuzzleProgressRepository> crosswordPuzzleProgressRepositoryProvider,
      Provider<ArchiveCrosswordPuzzleDao> archiveCrosswordPuzzleDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.puzzlePreloaderProvider = puzzlePreloaderProvider;
    this.crosswordPuzzleProgressRepositoryProvider = crosswordPuzzleProgressRepositoryProvider;
    this.archiveCrosswordPuzzleDaoProvider = archiveCrosswordPuzzleDaoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GameDataInitializer get() {
    // Java evaluates the arguments left to right, in constructor order. If one provider throws,
    // the later providers are never resolved and no object is built.
    return newInstance(puzzlePreloaderProvider.get(), crosswordPuzzleProgressRepositoryProvider.get(), archiveCrosswordPuzzleDaoProvider.get(), ioDispatcherProvider.get());
  }

  public static GameDataInitializer_Factory create(Provider<PuzzlePreloader> puzzlePreloaderProvider,
      Provider<CrosswordPuzzleProgressRepository> crosswordPuzzleProgressRepositoryProvider,
      Provider<ArchiveCrosswordPuzzleDao> archiveCrosswordPuzzleDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GameDataInitializer_Factory(puzzlePreloaderProvider, crosswordPuzzleProgressRepositoryProvider, archiveCrosswordPuzzleDaoProvider, ioDispatcherProvider);
  }

  /**
   * Builds the object from dependencies the caller already holds, without going through any
   * provider.
   */
  public static GameDataInitializer newInstance(PuzzlePreloader puzzlePreloader,
      CrosswordPuzzleProgressRepository crosswordPuzzleProgressRepository,
      ArchiveCrosswordPuzzleDao archiveCrosswordPuzzleDao, CoroutineDispatcher ioDispatcher) {
    return new GameDataInitializer(puzzlePreloader, crosswordPuzzleProgressRepository, archiveCrosswordPuzzleDao, ioDispatcher);
  }
}
