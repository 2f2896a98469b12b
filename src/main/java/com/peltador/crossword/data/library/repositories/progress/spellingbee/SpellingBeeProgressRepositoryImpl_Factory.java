/*
 * Builds SpellingBeeProgressRepositoryImpl instances for Dagger from three injected providers: the
 * subauth data provider, the game network API and the spelling bee progress DAO. create wraps the
 * providers in a factory, and get resolves each provider at call time and hands the results to
 * newInstance, which calls the repository constructor directly. Nothing here caches an instance,
 * so every get call yields a new repository.
 */
package com.peltador.crossword.data.library.repositories.progress.spellingbee;

import com.peltador.crossword.data.library.database.dao.SpellingbeeProgressDao;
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
public final class SpellingBeeProgressRepositoryImpl_Factory implements Factory<SpellingBeeProgressRepositoryImpl> {
  // Stored as a Provider rather than a resolved value, so the dependency is fetched on each get
  // call instead of once when the factory is constructed.
  private final Provider<SubauthDataProvider> subauthDataProvider;

  private final Provider<GameNetworkAPI> gameNetworkAPIProvider;

  private final Provider<SpellingbeeProgressDao> spellingBeeProgressDaoProvider;

  public SpellingBeeProgressRepositoryImpl_Factory(
      Provider<SubauthDataProvider> subauthDataProvider,
      Provider<GameNetworkAPI> gameNetworkAPIProvider,
      Provider<SpellingbeeProgressDao> spellingBeeProgressDaoProvider) {
    this.subauthDataProvider = subauthDataProvider;
    this.gameNetworkAPIProvider = gameNetworkAPIProvider;
    this.spellingBeeProgressDaoProvider = spellingBeeProgressDaoProvider;
  }

  @Override
  public SpellingBeeProgressRepositoryImpl get() {
    // Java evaluates arguments left to right, so the three providers are queried in that order,
    // and that order must match the repository constructor's parameters.
    return newInstance(subauthDataProvider.get(), gameNetworkAPIProvider.get(), spellingBeeProgressDaoProvider.get());
  }

  public static SpellingBeeProgressRepositoryImpl_Factory create(
      Provider<SubauthDataProvider> subauthDataProvider,
      Provider<GameNetworkAPI> gameNetworkAPIProvider,
      Provider<SpellingbeeProgressDao> spellingBeeProgressDaoProvider) {
    return new SpellingBeeProgressRepositoryImpl_Factory(subauthDataProvider, gameNetworkAPIProvider, spellingBeeProgressDaoProvider);
  }

  public static SpellingBeeProgressRepositoryImpl newInstance(SubauthDataProvider subauthDataProvider,
      GameNetworkAPI gameNetworkAPI, SpellingbeeProgressDao spellingBeeProgressDao) {
    return new SpellingBeeProgressRepositoryImpl(subauthDataProvider, gameNetworkAPI, spellingBeeProgressDao);
  }
}
