/*
 * Creates a WordleArchivePuzzleRepository from the game network API and the Wordle puzzle DAO. get
 * resolves both providers and passes them to newInstance, which calls the constructor, so each get
 * returns a new repository with no caching here. create wraps the providers for the component.
 */
package com.peltador.crossword.data.library.repositories.archive.wordle;

import com.peltador.crossword.data.library.database.dao.WordlePuzzleDao;
import com.peltador.crossword.data.library.networking.api.GameNetworkAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WordleArchivePuzzleRepository_Factory implements Factory<WordleArchivePuzzleRepository> {
  private final Provider<GameNetworkAPI> gameNetworkAPIProvider;

  private final Provider<WordlePuzzleDao> wordlePuzzleDaoProvider;

  public WordleArchivePuzzleRepository_Factory(Provider<GameNetworkAPI> gameNetworkAPIProvider,
      Provider<WordlePuzzleDao> wordlePuzzleDaoProvider) {
    this.gameNetworkAPIProvider = gameNetworkAPIProvider;
    this.wordlePuzzleDaoProvider = wordlePuzzleDaoProvider;
  }

  @Override
  public WordleArchivePuzzleRepository get() {
    // The network API provider is queried before the DAO provider, and both are asked again on
    // every get.
    return newInstance(gameNetworkAPIProvider.get(), wordlePuzzleDaoProvider.get());
  }

  public static WordleArchivePuzzleRepository_Factory create(
      Provider<GameNetworkAPI> gameNetworkAPIProvider,
      Provider<WordlePuzzleDao> wordlePuzzleDaoProvider) {
    return new WordleArchivePuzzleRepository_Factory(gameNetworkAPIProvider, wordlePuzzleDaoProvider);
  }

  public static WordleArchivePuzzleRepository newInstance(GameNetworkAPI gameNetworkAPI,
      WordlePuzzleDao wordlePuzzleDao) {
    // Lets a caller that already holds both dependencies build the repository without going
    // through providers.
    return new WordleArchivePuzzleRepository(gameNetworkAPI, wordlePuzzleDao);
  }
}
