/*
 * Supplies StrandsArchivePuzzleProgressesUseCase for Dagger from four providers: two coroutine
 * dispatchers, the Strands archive puzzle repository and the Strands progress repository. create
 * captures the providers, and get() resolves all four at call time and passes them through
 * newInstance to the use case constructor. The argument order is the same in all three steps: I/O
 * dispatcher, default dispatcher, archive repository, progress repository.
 */
package com.peltador.games.data.library.repositories.progress.strands;

import com.peltador.games.data.library.repositories.archive.strands.StrandsArchivePuzzleRepository;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class StrandsArchivePuzzleProgressesUseCase_Factory implements Provider<StrandsArchivePuzzleProgressesUseCase> {
  /**
   * Both dispatcher fields have the type CoroutineDispatcher, so the compiler cannot catch them
   * being swapped; keep this one first everywhere it is passed.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<StrandsArchivePuzzleRepository> strandsArchivePuzzleRepositoryProvider;

  private final Provider<StrandsProgressRepository> strandsProgressRepositoryProvider;

  private StrandsArchivePuzzleProgressesUseCase_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<StrandsArchivePuzzleRepository> strandsArchivePuzzleRepositoryProvider,
      Provider<StrandsProgressRepository> strandsProgressRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.strandsArchivePuzzleRepositoryProvider = strandsArchivePuzzleRepositoryProvider;
    this.strandsProgressRepositoryProvider = strandsProgressRepositoryProvider;
  }

  @Override
  public StrandsArchivePuzzleProgressesUseCase get() {
    // A fresh use case comes from every call, built with whatever each provider returns at that
    // moment.
    return newInstance(ioDispatcherProvider.get(), defaultDispatcherProvider.get(), strandsArchivePuzzleRepositoryProvider.get(), strandsProgressRepositoryProvider.get());
  }

  public static StrandsArchivePuzzleProgressesUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<StrandsArchivePuzzleRepository> strandsArchivePuzzleRepositoryProvider,
      Provider<StrandsProgressRepository> strandsProgressRepositoryProvider) {
    return new StrandsArchivePuzzleProgressesUseCase_Factory(ioDispatcherProvider, defaultDispatcherProvider, strandsArchivePuzzleRepositoryProvider, strandsProgressRepositoryProvider);
  }

  /**
   * The two dispatcher parameters are told apart only by position here, matching the use case
   * constructor.
   */
  public static StrandsArchivePuzzleProgressesUseCase newInstance(CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher defaultDispatcher, StrandsArchivePuzzleRepository strandsArchivePuzzleRepository,
      StrandsProgressRepository strandsProgressRepository) {
    return new StrandsArchivePuzzleProgressesUseCase(ioDispatcher, defaultDispatcher, strandsArchivePuzzleRepository, strandsProgressRepository);
  }
}
