/*
 * Builds ClearGameProgressUseCase objects from five progress repositories, one each for crossword,
 * spelling bee, wordle, connections and strands. The constructor or create fills the provider
 * fields, and get() resolves all five in a fixed order before handing them to newInstance.
 * newInstance passes them unchanged to the use case constructor. No repository is resolved before
 * get() runs, and each call yields a new use case.
 */
package com.peltador.games.data.library.repositories.progress;

import com.peltador.games.data.library.repositories.progress.connections.ConnectionsProgressRepository;
import com.peltador.games.data.library.repositories.progress.crossword.CrosswordProgressRepository;
import com.peltador.games.data.library.repositories.progress.spellingbee.SpellingBeeProgressRepository;
import com.peltador.games.data.library.repositories.progress.strands.StrandsProgressRepository;
import com.peltador.games.data.library.repositories.progress.wordle.WordleProgressRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ClearGameProgressUseCase_Factory implements Factory<ClearGameProgressUseCase> {
  /**
   * The five provider fields keep one order throughout this class; constructor parameters, create
   * arguments, get() calls and newInstance parameters all run crossword, spelling bee, wordle,
   * connections, strands.
   */
  private final Provider<CrosswordProgressRepository> crosswordProgressRepositoryProvider;

  private final Provider<SpellingBeeProgressRepository> spellingBeeProgressRepositoryProvider;

  private final Provider<WordleProgressRepository> wordleProgressRepositoryProvider;

  private final Provider<ConnectionsProgressRepository> connectionsProgressRepositoryProvider;

  private final Provider<StrandsProgressRepository> strandsProgressRepositoryProvider;

  public ClearGameProgressUseCase_Factory(
      Provider<CrosswordProgressRepository> crosswordProgressRepositoryProvider,
      Provider<SpellingBeeProgressRepository> spellingBeeProgressRepositoryProvider,
      Provider<WordleProgressRepository> wordleProgressRepositoryProvider,
      Provider<ConnectionsProgressRepository> connectionsProgressRepositoryProvider,
      Provider<StrandsProgressRepository> strandsProgressRepositoryProvider) {
    this.crosswordProgressRepositoryProvider = crosswordProgressRepositoryProvider;
    this.spellingBeeProgressRepositoryProvider = spellingBeeProgressRepositoryProvider;
    this.wordleProgressRepositoryProvider = wordleProgressRepositoryProvider;
    this.connectionsProgressRepositoryProvider = connectionsProgressRepositoryProvider;
    this.strandsProgressRepositoryProvider = strandsProgressRepositoryProvider;
  }

  @Override
  public ClearGameProgressUseCase get() {
    // Java evaluates these five get() calls left to right, so if one provider throws, the later
    // repositories are never requested and no use case is built.
    return newInstance(crosswordProgressRepositoryProvider.get(), spellingBeeProgressRepositoryProvider.get(), wordleProgressRepositoryProvider.get(), connectionsProgressRepositoryProvider.get(), strandsProgressRepositoryProvider.get());
  }

  /**
   * Every entry point forwards its arguments by position, so a change to the set of repositories
   * must be made in the same order in the fields, constructor, create, get() and newInstance.
   */
  public static ClearGameProgressUseCase_Factory create(
      Provider<CrosswordProgressRepository> crosswordProgressRepositoryProvider,
      Provider<SpellingBeeProgressRepository> spellingBeeProgressRepositoryProvider,
      Provider<WordleProgressRepository> wordleProgressRepositoryProvider,
      Provider<ConnectionsProgressRepository> connectionsProgressRepositoryProvider,
      Provider<StrandsProgressRepository> strandsProgressRepositoryProvider) {
    return new ClearGameProgressUseCase_Factory(crosswordProgressRepositoryProvider, spellingBeeProgressRepositoryProvider, wordleProgressRepositoryProvider, connectionsProgressRepositoryProvider, strandsProgressRepositoryProvider);
  }

  public static ClearGameProgressUseCase newInstance(
      CrosswordProgressRepository crosswordProgressRepository,
      SpellingBeeProgressRepository spellingBeeProgressRepository,
      WordleProgressRepository wordleProgressRepository,
      ConnectionsProgressRepository connectionsProgressRepository,
      StrandsProgressRepository strandsProgressRepository) {
    // This factory does nothing with the repositories beyond passing them on; all use of them
    // happens inside ClearGameProgressUseCase.
    return new ClearGameProgressUseCase(crosswordProgressRepository, spellingBeeProgressRepository, wordleProgressRepository, connectionsProgressRepository, strandsProgressRepository);
  }
}
