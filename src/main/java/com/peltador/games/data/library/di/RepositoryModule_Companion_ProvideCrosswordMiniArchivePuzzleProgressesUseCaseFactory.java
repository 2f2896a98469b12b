/*
 * Builds the crossword archive progress use case for Dagger by handing four dependencies to
 * RepositoryModule.Companion.provideCrosswordMiniArchivePuzzleProgressesUseCase. Callers obtain an
 * instance through create and then call get. get resolves the puzzle repository, the progress
 * repository and two coroutine dispatchers from their providers and passes them to the static
 * provide method. That static method can also be called directly with ready-made arguments, and it
 * rejects a null result from the companion with a NullPointerException.
 */
package com.peltador.games.data.library.di;

import com.peltador.games.data.library.repositories.archive.ArchivePuzzleRepository;
import com.peltador.games.data.library.repositories.archive.crossword.CrosswordPuzzle;
import com.peltador.games.data.library.repositories.gamesstate.CrosswordPuzzleProgressRepository;
import com.peltador.games.data.library.repositories.progress.crossword.CrosswordArchivePuzzleProgressesUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_Companion_ProvideCrosswordMiniArchivePuzzleProgressesUseCaseFactory implements Provider<CrosswordArchivePuzzleProgressesUseCase> {
  private final Provider<ArchivePuzzleRepository<CrosswordPuzzle>> crosswordPuzzleRepositoryProvider;

  private final Provider<CrosswordPuzzleProgressRepository> crosswordProgressRepositoryProvider;

  // Both dispatcher providers share the type Provider<CoroutineDispatcher>, so the compiler cannot
  // catch them being swapped. This one is passed as the third argument and
  // defaultDispatcherProvider as the fourth; exchanging them would still build but would run work
  // on the other dispatcher.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private RepositoryModule_Companion_ProvideCrosswordMiniArchivePuzzleProgressesUseCaseFactory(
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
    // Every call resolves all four providers again and runs the companion method again. Nothing
    // here caches the result, so each get returns whatever the companion builds on that call.
    return provideCrosswordMiniArchivePuzzleProgressesUseCase(crosswordPuzzleRepositoryProvider.get(), crosswordProgressRepositoryProvider.get(), ioDispatcherProvider.get(), defaultDispatcherProvider.get());
  }

  public static RepositoryModule_Companion_ProvideCrosswordMiniArchivePuzzleProgressesUseCaseFactory create(
      Provider<ArchivePuzzleRepository<CrosswordPuzzle>> crosswordPuzzleRepositoryProvider,
      Provider<CrosswordPuzzleProgressRepository> crosswordProgressRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new RepositoryModule_Companion_ProvideCrosswordMiniArchivePuzzleProgressesUseCaseFactory(crosswordPuzzleRepositoryProvider, crosswordProgressRepositoryProvider, ioDispatcherProvider, defaultDispatcherProvider);
  }

  public static CrosswordArchivePuzzleProgressesUseCase provideCrosswordMiniArchivePuzzleProgressesUseCase(
      ArchivePuzzleRepository<CrosswordPuzzle> crosswordPuzzleRepository,
      CrosswordPuzzleProgressRepository crosswordProgressRepository,
      CoroutineDispatcher ioDispatcher, CoroutineDispatcher defaultDispatcher) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
    // companion returns null, so a null never reaches the caller.
    return Preconditions.checkNotNull(RepositoryModule.Companion.provideCrosswordMiniArchivePuzzleProgressesUseCase(crosswordPuzzleRepository, crosswordProgressRepository, ioDispatcher, defaultDispatcher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
