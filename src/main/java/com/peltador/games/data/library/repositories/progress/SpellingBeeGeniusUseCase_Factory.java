/*
 * Creates SpellingBeeGeniusUseCase objects whose only dependency is an
 * ActivePuzzleProgressesUseCase. Each get resolves that use case from the stored provider and
 * constructs a new genius use case around it.
 */
package com.peltador.games.data.library.repositories.progress;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpellingBeeGeniusUseCase_Factory implements Provider<SpellingBeeGeniusUseCase> {
  private final Provider<ActivePuzzleProgressesUseCase> activePuzzleProgressesUseCaseProvider;

  private SpellingBeeGeniusUseCase_Factory(
      Provider<ActivePuzzleProgressesUseCase> activePuzzleProgressesUseCaseProvider) {
    this.activePuzzleProgressesUseCaseProvider = activePuzzleProgressesUseCaseProvider;
  }

  @Override
  public SpellingBeeGeniusUseCase get() {
    // If the provider passed to create is an ActivePuzzleProgressesUseCase_Factory, this single
    // call also resolves all seven of that factory's dependencies and builds a new progresses use
    // case.
    return newInstance(activePuzzleProgressesUseCaseProvider.get());
  }

  public static SpellingBeeGeniusUseCase_Factory create(
      Provider<ActivePuzzleProgressesUseCase> activePuzzleProgressesUseCaseProvider) {
    return new SpellingBeeGeniusUseCase_Factory(activePuzzleProgressesUseCaseProvider);
  }

  public static SpellingBeeGeniusUseCase newInstance(
      ActivePuzzleProgressesUseCase activePuzzleProgressesUseCase) {
    return new SpellingBeeGeniusUseCase(activePuzzleProgressesUseCase);
  }
}
