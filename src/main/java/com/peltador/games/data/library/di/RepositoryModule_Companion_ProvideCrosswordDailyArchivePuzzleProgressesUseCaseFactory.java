/*
 * Builds the CrosswordArchivePuzzleProgressesUseCase for the daily archive by calling
 * RepositoryModule.Companion. It takes four inputs: an archive crossword repository, a crossword
 * progress repository, and two coroutine dispatchers. create stores the four providers. get
 * resolves all of them and calls the static provideCrosswordDailyArchivePuzzleProgressesUseCase,
 * which invokes the companion method and passes the result through Preconditions.c. No module
 * instance is held, because the provider method lives on the companion.
 */
package com.peltador.games.data.library.di;

import com.peltador.games.data.library.repositories.archive.ArchivePuzzleRepository;
import com.peltador.games.data.library.repositories.archive.crossword.CrosswordPuzzle;
import com.peltador.games.data.library.repositories.gamesstate.CrosswordPuzzleProgressRepository;
import com.peltador.games.data.library.repositories.progress.crossword.CrosswordArchivePuzzleProgressesUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RepositoryModule_Companion_ProvideCrosswordDailyArchivePuzzleProgressesUseCaseFactory implements Provider<CrosswordArchivePuzzleProgressesUseCase> {
  /**
   * This type is also what the Daily and Midi repository factories produce, so the type alone does
   * not say which archive is used. That depends entirely on the provider passed to create.
   */
  private final Provider<ArchivePuzzleRepository<CrosswordPuzzle>> crosswordPuzzleRepositoryProvider;

  private final Provider<CrosswordPuzzleProgressRepository> crosswordProgressRepositoryProvider;

  /**
   * ioDispatcherProvider and defaultDispatcherProvider share the type CoroutineDispatcher. Only
   * their position in create and in the constructor tells them apart, so swapping the two
   * arguments would still compile but hand each dispatcher to the other role.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private RepositoryModule_Companion_ProvideCrosswordDailyArchivePuzzleProgressesUseCaseFactory(
      Provider<ArchivePuzzleRepository<CrosswordPuzzle>> crosswordPuzzleRepositoryProvider,
      Provider<CrosswordPuzzleProgressRepository> crosswordProgressRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.crosswordPuzzleRepositoryProvider = crosswordPuzzleRepositoryProvider;
    this.crosswordProgressRepositoryProvider = crosswordProgressRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public CrosswordArchivePuzzleProgressesUseCase get() {
    // Arguments are evaluated left to right: repository, progress repository, IO dispatcher,
    // default dispatcher. Each get call fetches all four again and calls the companion again.
    return provideCrosswordDailyArchivePuzzleProgressesUseCase(crosswordPuzzleRepositoryProvider.get(), crosswordProgressRepositoryProvider.get(), ioDispatcherProvider.get(), defaultDispatcherProvider.get());
  }

  public static RepositoryModule_Companion_ProvideCrosswordDailyArchivePuzzleProgressesUseCaseFactory create(
      Provider<ArchivePuzzleRepository<CrosswordPuzzle>> crosswordPuzzleRepositoryProvider,
      Provider<CrosswordPuzzleProgressRepository> crosswordProgressRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new RepositoryModule_Companion_ProvideCrosswordDailyArchivePuzzleProgressesUseCaseFactory(crosswordPuzzleRepositoryProvider, crosswordProgressRepositoryProvider, ioDispatcherProvider, defaultDispatcherProvider);
  }

  /**
   * Keep the parameter order in step with the companion method. The two dispatcher parameters have
   * the same type, so a mismatch would not be caught at compile time.
   */
  public static CrosswordArchivePuzzleProgressesUseCase provideCrosswordDailyArchivePuzzleProgressesUseCase(
      ArchivePuzzleRepository<CrosswordPuzzle> crosswordPuzzleRepository,
      CrosswordPuzzleProgressRepository crosswordProgressRepository,
      CoroutineDispatcher ioDispatcher, CoroutineDispatcher defaultDispatcher) {
    CrosswordArchivePuzzleProgressesUseCase useCase = RepositoryModule.Companion.provideCrosswordDailyArchivePuzzleProgressesUseCase(crosswordPuzzleRepository, crosswordProgressRepository, ioDispatcher, defaultDispatcher);
    Preconditions.c(useCase);
    return useCase;
  }
}
