/*
 * Builds WordleHomeProgressRepositoryImpl instances for Dagger from a subauth data provider, the
 * game network API and the Wordle progress DAO, the same inputs the Wordle archive repository
 * factory uses. create keeps the providers, and get() resolves them for newInstance, which
 * constructs the repository.
 */
package com.peltador.games.data.library.repositories.progress.wordle;

import com.peltador.games.data.library.database.dao.WordleProgressDao;
import com.peltador.games.data.library.networking.api.GameNetworkAPI;
import com.peltador.games.data.library.providers.SubauthDataProvider;

import dagger.internal.Provider;

public final class WordleHomeProgressRepositoryImpl_Factory implements Provider<WordleHomeProgressRepositoryImpl> {
  private final Provider<SubauthDataProvider> subauthDataProvider;

  private final Provider<GameNetworkAPI> gameNetworkAPIProvider;

  private final Provider<WordleProgressDao> wordleProgressDaoProvider;

  /**
   * Private; the static create method is the only way to obtain this factory.
   */
  private WordleHomeProgressRepositoryImpl_Factory(Provider<SubauthDataProvider> subauthDataProvider,
      Provider<GameNetworkAPI> gameNetworkAPIProvider, Provider<WordleProgressDao> wordleProgressDaoProvider) {
    this.subauthDataProvider = subauthDataProvider;
    this.gameNetworkAPIProvider = gameNetworkAPIProvider;
    this.wordleProgressDaoProvider = wordleProgressDaoProvider;
  }

  @Override
  public WordleHomeProgressRepositoryImpl get() {
    // Resolves the providers left to right and returns a new repository each time; nothing is
    // cached.
    return newInstance(subauthDataProvider.get(), gameNetworkAPIProvider.get(), wordleProgressDaoProvider.get());
  }

  public static WordleHomeProgressRepositoryImpl_Factory create(
      Provider<SubauthDataProvider> subauthDataProvider, Provider<GameNetworkAPI> gameNetworkAPIProvider,
      Provider<WordleProgressDao> wordleProgressDaoProvider) {
    return new WordleHomeProgressRepositoryImpl_Factory(subauthDataProvider, gameNetworkAPIProvider, wordleProgressDaoProvider);
  }

  /**
   * Parameters follow the repository constructor's order, which allows direct construction when
   * the three objects are already available.
   */
  public static WordleHomeProgressRepositoryImpl newInstance(SubauthDataProvider subauthDataProvider,
      GameNetworkAPI gameNetworkAPI, WordleProgressDao wordleProgressDao) {
    return new WordleHomeProgressRepositoryImpl(subauthDataProvider, gameNetworkAPI, wordleProgressDao);
  }
}
