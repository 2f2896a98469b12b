/*
 * Assembles ActivePuzzleProgressesUseCase from seven collaborators: an ActivePuzzlesRepository
 * plus progress sources for crossword, Spelling Bee, bonus, Wordle, Connections and Strands.
 * create captures one provider per collaborator. get resolves all seven and passes them to
 * newInstance, which calls the constructor with them in the same fixed order. Every get builds a
 * new use case; whether the collaborators are shared between calls depends only on what their
 * providers return.
 */
package com.peltador.games.data.library.repositories.progress;

import com.peltador.games.data.library.repositories.home.ActivePuzzlesRepository;
import com.peltador.games.data.library.repositories.progress.bonus.BonusProgressRepository;
import com.peltador.games.data.library.repositories.progress.connections.ConnectionsProgressRepository;
import com.peltador.games.data.library.repositories.progress.crossword.GamesStateCrosswordProgressAdapter;
import com.peltador.games.data.library.repositories.progress.spellingbee.SpellingBeeProgressRepository;
import com.peltador.games.data.library.repositories.progress.strands.StrandsProgressRepository;
import com.peltador.games.data.library.repositories.progress.wordle.WordleProgressRepository;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivePuzzleProgressesUseCase_Factory implements Provider<ActivePuzzleProgressesUseCase> {
  private final Provider<ActivePuzzlesRepository> activePuzzlesRepositoryProvider;

  // Holds a provider of GamesStateCrosswordProgressAdapter, whose result fills the crossword
  // progress slot, the second constructor argument.
  private final Provider<GamesStateCrosswordProgressAdapter> gamesStateCrosswordProgressRepositoryProvider;

  private final Provider<SpellingBeeProgressRepository> spellingBeeProgressRepositoryProvider;

  private final Provider<BonusProgressRepository> bonusProgressRepositoryProvider;

  private final Provider<WordleProgressRepository> wordleProgressRepositoryProvider;

  private final Provider<ConnectionsProgressRepository> connectionsProgressRepositoryProvider;

  private final Provider<StrandsProgressRepository> strandsProgressRepositoryProvider;

  // Private, so create is the only way to obtain a factory. It stores the providers without
  // calling them, so no dependency is resolved until get runs.
  private ActivePuzzleProgressesUseCase_Factory(
      Provider<ActivePuzzlesRepository> activePuzzlesRepositoryProvider,
      Provider<GamesStateCrosswordProgressAdapter> gamesStateCrosswordProgressRepositoryProvider,
      Provider<SpellingBeeProgressRepository> spellingBeeProgressRepositoryProvider,
      Provider<BonusProgressRepository> bonusProgressRepositoryProvider,
      Provider<WordleProgressRepository> wordleProgressRepositoryProvider,
      Provider<ConnectionsProgressRepository> connectionsProgressRepositoryProvider,
      Provider<StrandsProgressRepository> strandsProgressRepositoryProvider) {
    this.activePuzzlesRepositoryProvider = activePuzzlesRepositoryProvider;
    this.gamesStateCrosswordProgressRepositoryProvider = gamesStateCrosswordProgressRepositoryProvider;
    this.spellingBeeProgressRepositoryProvider = spellingBeeProgressRepositoryProvider;
    this.bonusProgressRepositoryProvider = bonusProgressRepositoryProvider;
    this.wordleProgressRepositoryProvider = wordleProgressRepositoryProvider;
    this.connectionsProgressRepositoryProvider = connectionsProgressRepositoryProvider;
    this.strandsProgressRepositoryProvider = strandsProgressRepositoryProvider;
  }

  @Override
  public ActivePuzzleProgressesUseCase get() {
    // The seven providers are called left to right in field order. An exception from any one of
    // them stops the rest and leaves no use case built. Each call of get asks every provider
    // again.
    return newInstance(activePuzzlesRepositoryProvider.get(), gamesStateCrosswordProgressRepositoryProvider.get(), spellingBeeProgressRepositoryProvider.get(), bonusProgressRepositoryProvider.get(), wordleProgressRepositoryProvider.get(), connectionsProgressRepositoryProvider.get(), strandsProgressRepositoryProvider.get());
  }

  // Takes providers in the same order as the constructor. Null is not checked here, so a missing
  // provider surfaces later as a NullPointerException in get.
  public static ActivePuzzleProgressesUseCase_Factory create(
      Provider<ActivePuzzlesRepository> activePuzzlesRepositoryProvider,
      Provider<GamesStateCrosswordProgressAdapter> gamesStateCrosswordProgressRepositoryProvider,
      Provider<SpellingBeeProgressRepository> spellingBeeProgressRepositoryProvider,
      Provider<BonusProgressRepository> bonusProgressRepositoryProvider,
      Provider<WordleProgressRepository> wordleProgressRepositoryProvider,
      Provider<ConnectionsProgressRepository> connectionsProgressRepositoryProvider,
      Provider<StrandsProgressRepository> strandsProgressRepositoryProvider) {
    return new ActivePuzzleProgressesUseCase_Factory(activePuzzlesRepositoryProvider, gamesStateCrosswordProgressRepositoryProvider, spellingBeeProgressRepositoryProvider, bonusProgressRepositoryProvider, wordleProgressRepositoryProvider, connectionsProgressRepositoryProvider, strandsProgressRepositoryProvider);
  }

  // Lets a caller that already holds all seven objects build the use case without providers. The
  // seven parameters map one to one onto the constructor's, in the same order that get uses when
  // it resolves them.
  public static ActivePuzzleProgressesUseCase newInstance(
      ActivePuzzlesRepository activePuzzlesRepository,
      GamesStateCrosswordProgressAdapter gamesStateCrosswordProgressRepository,
      SpellingBeeProgressRepository spellingBeeProgressRepository,
      BonusProgressRepository bonusProgressRepository, WordleProgressRepository wordleProgressRepository,
      ConnectionsProgressRepository connectionsProgressRepository,
      StrandsProgressRepository strandsProgressRepository) {
    return new ActivePuzzleProgressesUseCase(activePuzzlesRepository, gamesStateCrosswordProgressRepository, spellingBeeProgressRepository, bonusProgressRepository, wordleProgressRepository, connectionsProgressRepository, strandsProgressRepository);
  }
}
