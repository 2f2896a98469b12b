/*
 * Creates WordleArchiveProgressRepositoryImpl objects for Dagger from a subauth data provider, the
 * game network API and the Wordle progress DAO. create stores the three providers, and get() asks
 * each in turn for a value and hands the three to newInstance, which invokes the repository
 * constructor directly.
 */
package com.peltador.games.data.library.repositories.progress.wordle;

import com.peltador.games.data.library.database.dao.WordleProgressDao;
import com.peltador.games.data.library.networking.api.GameNetworkAPI;
import com.peltador.games.data.library.providers.SubauthDataProvider;

import dagger.internal.Provider;

public final class WordleArchiveProgressRepositoryImpl_Factory implements Provider<WordleArchiveProgressRepositoryImpl> {
  private final Provider<SubauthDataProvider> subauthDataProvider;

  private final Provider<GameNetworkAPI> gameNetworkAPIProvider;

  /**
   * The DAO is resolved last on each get(), after the subauth and network dependencies.
   */
  private final Provider<WordleProgressDao> wordleProgressDaoProvider;

  private WordleArchiveProgressRepositoryImpl_Factory(Provider<SubauthDataProvider> subauthDataProvider,
      Provider<GameNetworkAPI> gameNetworkAPIProvider, Provider<WordleProgressDao> wordleProgressDaoProvider) {
    this.subauthDataProvider = subauthDataProvider;
    this.gameNetworkAPIProvider = gameNetworkAPIProvider;
    this.wordleProgressDaoProvider = wordleProgressDaoProvider;
  }

  @Override
  public WordleArchiveProgressRepositoryImpl get() {
    // Every call returns a newly constructed repository; this factory holds nothing but the
    // providers.
    return newInstance(subauthDataProvider.get(), gameNetworkAPIProvider.get(), wordleProgressDaoProvider.get());
  }

  public static WordleArchiveProgressRepositoryImpl_Factory create(
      Provider<SubauthDataProvider> subauthDataProvider, Provider<GameNetworkAPI> gameNetworkAPIProvider,
      Provider<WordleProgressDao> wordleProgressDaoProvider) {
    return new WordleArchiveProgressRepositoryImpl_Factory(subauthDataProvider, gameNetworkAPIProvider, wordleProgressDaoProvider);
  }

  /**
   * Takes already-resolved dependencies in the constructor's order, so it can be called without
   * going through any Provider.
   */
  public static WordleArchiveProgressRepositoryImpl newInstance(SubauthDataProvider subauthDataProvider,
      GameNetworkAPI gameNetworkAPI, WordleProgressDao wordleProgressDao) {
    return new WordleArchiveProgressRepositoryImpl(subauthDataProvider, gameNetworkAPI, wordleProgressDao);
  }
}
