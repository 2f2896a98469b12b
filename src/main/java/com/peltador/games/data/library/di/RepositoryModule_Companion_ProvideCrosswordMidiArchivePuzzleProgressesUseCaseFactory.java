/*
 * Builds the CrosswordArchivePuzzleProgressesUseCase for the midi archive through
 * RepositoryModule.Companion. It combines an archive crossword repository, a crossword progress
 * repository, and an IO dispatcher and a default dispatcher. create stores the providers. get
 * resolves them and calls the static provideCrosswordMidiArchivePuzzleProgressesUseCase, which
 * calls the companion and passes the result through Preconditions.c. The wiring is identical to
 * the Daily factory; only the companion method differs.
 */
package com.peltador.games.data.library.di;

import com.peltador.games.data.library.repositories.archive.ArchivePuzzleRepository;
import com.peltador.games.data.library.repositories.archive.crossword.CrosswordPuzzle;
import com.peltador.games.data.library.repositories.gamesstate.CrosswordPuzzleProgressRepository;
import com.peltador.games.data.library.repositories.progress.crossword.CrosswordArchivePuzzleProgressesUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RepositoryModule_Companion_ProvideCrosswordMidiArchivePuzzleProgressesUseCaseFactory implements Provider<CrosswordArchivePuzzleProgressesUseCase> {
  /**
   * Both archive repository factories produce this type, so the only thing tying this use case to
   * the midi puzzles is the provider given to create.
   */
  private final Provider<ArchivePuzzleRepository<CrosswordPuzzle>> crosswordPuzzleRepositoryProvider;

  private final Provider<CrosswordPuzzleProgressRepository> crosswordProgressRepositoryProvider;

  /**
   * This and defaultDispatcherProvider are both CoroutineDispatcher providers, told apart only by
   * argument position. Passing them to create in the wrong order would compile and swap their
   * roles.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private RepositoryModule_Companion_ProvideCrosswordMidiArchivePuzzleProgressesUseCaseFactory(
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
    // The four dependencies are fetched left to right on every call, and the companion is invoked
    // each time. Nothing is cached between calls.
    return provideCrosswordMidiArchivePuzzleProgressesUseCase(crosswordPuzzleRepositoryProvider.get(), crosswordProgressRepositoryProvider.get(), ioDispatcherProvider.get(), defaultDispatcherProvider.get());
  }

  public static RepositoryModule_Companion_ProvideCrosswordMidiArchivePuzzleProgressesUseCaseFactory create(
      Provider<ArchivePuzzleRepository<CrosswordPuzzle>> crosswordPuzzleRepositoryProvider,
      Provider<CrosswordPuzzleProgressRepository> crosswordProgressRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new RepositoryModule_Companion_ProvideCrosswordMidiArchivePuzzleProgressesUseCaseFactory(crosswordPuzzleRepositoryProvider, crosswordProgressRepositoryProvider, ioDispatcherProvider, defaultDispatcherProvider);
  }

  /**
   * The parameter order must match the companion method exactly. The two dispatcher parameters
   * share a type, so the compiler cannot catch a swap.
   */
  public static CrosswordArchivePuzzleProgressesUseCase provideCrosswordMidiArchivePuzzleProgressesUseCase(
      ArchivePuzzleRepository<CrosswordPuzzle> crosswordPuzzleRepository,
      CrosswordPuzzleProgressRepository crosswordProgressRepository,
      CoroutineDispatcher ioDispatcher, CoroutineDispatcher defaultDispatcher) {
    CrosswordArchivePuzzleProgressesUseCase useCase = RepositoryModule.Companion.provideCrosswordMidiArchivePuzzleProgressesUseCase(crosswordPuzzleRepository, crosswordProgressRepository, ioDispatcher, defaultDispatcher);
    Preconditions.c(useCase);
    return useCase;
  }
}
