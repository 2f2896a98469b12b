/*
 * Supplies WordleArchivePuzzleProgressesUseCase to Dagger from four providers: an archive puzzle
 * repository typed to WordlePuzzle, the Wordle progress repository, and an I/O and a default
 * coroutine dispatcher. create keeps the providers, and get() resolves them and passes the values
 * to newInstance, which calls the use case constructor. Unlike the Strands use case factory, the
 * repositories come first and the dispatchers last.
 */
package com.peltador.games.data.library.repositories.progress.wordle;

import com.peltador.games.data.library.repositories.archive.ArchivePuzzleRepository;
import com.peltador.games.data.library.repositories.archive.wordle.WordlePuzzle;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class WordleArchivePuzzleProgressesUseCase_Factory implements Provider<WordleArchivePuzzleProgressesUseCase> {
  /**
   * The generic type ArchivePuzzleRepository<WordlePuzzle> decides which repository binding is
   * injected; a repository for another puzzle type would not fit this field.
   */
  private final Provider<ArchivePuzzleRepository<WordlePuzzle>> wordlePuzzleRepositoryProvider;

  private final Provider<WordleProgressRepository> wordleProgressRepositoryProvider;

  /**
   * Holds the same type as the next field, so only position separates the I/O dispatcher from the
   * default one.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private WordleArchivePuzzleProgressesUseCase_Factory(
      Provider<ArchivePuzzleRepository<WordlePuzzle>> wordlePuzzleRepositoryProvider,
      Provider<WordleProgressRepository> wordleProgressRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.wordlePuzzleRepositoryProvider = wordlePuzzleRepositoryProvider;
    this.wordleProgressRepositoryProvider = wordleProgressRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public WordleArchivePuzzleProgressesUseCase get() {
    // Each call builds a new use case and resolves all four providers again, in field order.
    return newInstance(wordlePuzzleRepositoryProvider.get(), wordleProgressRepositoryProvider.get(), ioDispatcherProvider.get(), defaultDispatcherProvider.get());
  }

  public static WordleArchivePuzzleProgressesUseCase_Factory create(
      Provider<ArchivePuzzleRepository<WordlePuzzle>> wordlePuzzleRepositoryProvider,
      Provider<WordleProgressRepository> wordleProgressRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new WordleArchivePuzzleProgressesUseCase_Factory(wordlePuzzleRepositoryProvider, wordleProgressRepositoryProvider, ioDispatcherProvider, defaultDispatcherProvider);
  }

  public static WordleArchivePuzzleProgressesUseCase newInstance(
      ArchivePuzzleRepository<WordlePuzzle> wordlePuzzleRepository,
      WordleProgressRepository wordleProgressRepository, CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher defaultDispatcher) {
    return new WordleArchivePuzzleProgressesUseCase(wordlePuzzleRepository, wordleProgressRepository, ioDispatcher, defaultDispatcher);
  }
}
