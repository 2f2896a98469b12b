/*
 * Assembles ActivePuzzleProgressesUseCase for dependency injection from four providers: the
 * active-puzzles repository plus the crossword, spelling bee and WordleProgressRepository progress
 * repositories. The factory keeps the providers and resolves them only in get, in declaration
 * order. It then calls newInstance, which passes the four values positionally to the use case
 * constructor. Each get creates a new use case object.
 */
package com.peltador.crossword.data.library.repositories.progress;

import com.peltador.crossword.data.library.repositories.home.ActivePuzzlesRepository;
import com.peltador.crossword.data.library.repositories.progress.crossword.CrosswordProgressRepository;
import com.peltador.crossword.data.library.repositories.progress.spellingbee.SpellingBeeProgressRepository;
import com.peltador.games.data.library.repositories.progress.wordle.WordleProgressRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivePuzzleProgressesUseCase_Factory implements Factory<ActivePuzzleProgressesUseCase> {
  /**
   * Held as providers rather than resolved values, so none of the four dependencies is looked up
   * when the factory itself is created.
   */
  private final Provider<ActivePuzzlesRepository> activePuzzlesRepositoryProvider;

  private final Provider<CrosswordProgressRepository> crosswordProgressRepositoryProvider;

  private final Provider<SpellingBeeProgressRepository> spellingBeeProgressRepositoryProvider;

  private final Provider<WordleProgressRepository> wordleProgressRepositoryProvider;

  public ActivePuzzleProgressesUseCase_Factory(
      Provider<ActivePuzzlesRepository> activePuzzlesRepositoryProvider,
      Provider<CrosswordProgressRepository> crosswordProgressRepositoryProvider,
      Provider<SpellingBeeProgressRepository> spellingBeeProgressRepositoryProvider,
      Provider<WordleProgressRepository> wordleProgressRepositoryProvider) {
    this.activePuzzlesRepositoryProvider = activePuzzlesRepositoryProvider;
    this.crosswordProgressRepositoryProvider = crosswordProgressRepositoryProvider;
    this.spellingBeeProgressRepositoryProvider = spellingBeeProgressRepositoryProvider;
    this.wordleProgressRepositoryProvider = wordleProgressRepositoryProvider;
  }

  @Override
  public ActivePuzzleProgressesUseCase get() {
    // Provider lookups happen left to right: active puzzles first, then the crossword, spelling
    // bee and Wordle progress repositories. An exception from any one of them leaves the later
    // providers unqueried.
    return newInstance(activePuzzlesRepositoryProvider.get(), crosswordProgressRepositoryProvider.get(), spellingBeeProgressRepositoryProvider.get(), wordleProgressRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor that stores the same four providers without resolving
   * them.
   */
  public static ActivePuzzleProgressesUseCase_Factory create(
      Provider<ActivePuzzlesRepository> activePuzzlesRepositoryProvider,
      Provider<CrosswordProgressRepository> crosswordProgressRepositoryProvider,
      Provider<SpellingBeeProgressRepository> spellingBeeProgressRepositoryProvider,
      Provider<WordleProgressRepository> wordleProgressRepositoryProvider) {
    return new ActivePuzzleProgressesUseCase_Factory(activePuzzlesRepositoryProvider, crosswordProgressRepositoryProvider, spellingBeeProgressRepositoryProvider, wordleProgressRepositoryProvider);
  }

  /**
   * Static entry point that takes the four repositories directly, in the use case constructor's
   * argument order.
   */
  public static ActivePuzzleProgressesUseCase newInstance(
      ActivePuzzlesRepository activePuzzlesRepository,
      CrosswordProgressRepository crosswordProgressRepository,
      SpellingBeeProgressRepository spellingBeeProgressRepository,
      WordleProgressRepository wordleProgressRepository) {
    return new ActivePuzzleProgressesUseCase(activePuzzlesRepository, crosswordProgressRepository, spellingBeeProgressRepository, wordleProgressRepository);
  }
}
