/*
 * Supplies WordleArchivePuzzleRepository objects from a network API provider and a Wordle puzzle
 * DAO provider. create wraps the providers, and get resolves one value from each and hands them to
 * newInstance, which constructs the repository.
 */
package com.peltador.games.data.library.repositories.archive.wordle;

import com.peltador.games.data.library.database.dao.WordlePuzzleDao;
import com.peltador.games.data.library.networking.api.GameNetworkAPI;

import dagger.internal.Provider;

public final class WordleArchivePuzzleRepository_Factory implements Provider {
  private final Provider<GameNetworkAPI> gameNetworkAPIProvider;

  private final Provider<WordlePuzzleDao> wordlePuzzleDaoProvider;

  /**
   * Private, so factories come only from create. The providers are stored without being called.
   */
  private WordleArchivePuzzleRepository_Factory(Provider<GameNetworkAPI> gameNetworkAPIProvider,
      Provider<WordlePuzzleDao> wordlePuzzleDaoProvider) {
    this.gameNetworkAPIProvider = gameNetworkAPIProvider;
    this.wordlePuzzleDaoProvider = wordlePuzzleDaoProvider;
  }

  @Override
  public WordleArchivePuzzleRepository get() {
    // The API is resolved first, then the DAO, and a new repository is built on every call.
    return newInstance(gameNetworkAPIProvider.get(), wordlePuzzleDaoProvider.get());
  }

  public static WordleArchivePuzzleRepository_Factory create(
      Provider<GameNetworkAPI> gameNetworkAPIProvider,
      Provider<WordlePuzzleDao> wordlePuzzleDaoProvider) {
    return new WordleArchivePuzzleRepository_Factory(gameNetworkAPIProvider, wordlePuzzleDaoProvider);
  }

  public static WordleArchivePuzzleRepository newInstance(GameNetworkAPI gameNetworkAPI,
      WordlePuzzleDao wordlePuzzleDao) {
    return new WordleArchivePuzzleRepository(gameNetworkAPI, wordlePuzzleDao);
  }
}
