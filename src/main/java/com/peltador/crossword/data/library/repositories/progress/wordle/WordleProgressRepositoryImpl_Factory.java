/*
 * Supplies WordleProgressRepositoryImpl to Dagger from providers of the subauth data provider, the
 * game network API and the Wordle progress DAO. The static create method stores those providers,
 * get resolves them, and newInstance passes the resolved values to the repository constructor. The
 * wiring matches the spelling bee progress factory except for the DAO type, and likewise keeps no
 * cached repository.
 */
package com.peltador.crossword.data.library.repositories.progress.wordle;

import com.peltador.crossword.data.library.database.dao.WordleProgressDao;
import com.peltador.crossword.data.library.networking.api.GameNetworkAPI;
import com.peltador.crossword.data.library.providers.SubauthDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WordleProgressRepositoryImpl_Factory implements Factory<WordleProgressRepositoryImpl> {
  private final Provider<SubauthDataProvider> subauthDataProvider;

  private final Provider<GameNetworkAPI> gameNetworkAPIProvider;

  private final Provider<WordleProgressDao> wordleProgressDaoProvider;

  public WordleProgressRepositoryImpl_Factory(Provider<SubauthDataProvider> subauthDataProvider,
      Provider<GameNetworkAPI> gameNetworkAPIProvider,
      Provider<WordleProgressDao> wordleProgressDaoProvider) {
    this.subauthDataProvider = subauthDataProvider;
    this.gameNetworkAPIProvider = gameNetworkAPIProvider;
    this.wordleProgressDaoProvider = wordleProgressDaoProvider;
  }

  @Override
  public WordleProgressRepositoryImpl get() {
    // Each call asks all three providers again and builds a fresh repository; whether the
    // dependencies themselves are shared depends on how those providers are scoped.
    return newInstance(subauthDataProvider.get(), gameNetworkAPIProvider.get(), wordleProgressDaoProvider.get());
  }

  public static WordleProgressRepositoryImpl_Factory create(
      Provider<SubauthDataProvider> subauthDataProvider,
      Provider<GameNetworkAPI> gameNetworkAPIProvider,
      Provider<WordleProgressDao> wordleProgressDaoProvider) {
    return new WordleProgressRepositoryImpl_Factory(subauthDataProvider, gameNetworkAPIProvider, wordleProgressDaoProvider);
  }

  // Static, so callers already holding resolved dependencies can build a repository without going
  // through providers.
  public static WordleProgressRepositoryImpl newInstance(SubauthDataProvider subauthDataProvider,
      GameNetworkAPI gameNetworkAPI, WordleProgressDao wordleProgressDao) {
    return new WordleProgressRepositoryImpl(subauthDataProvider, gameNetworkAPI, wordleProgressDao);
  }
}
