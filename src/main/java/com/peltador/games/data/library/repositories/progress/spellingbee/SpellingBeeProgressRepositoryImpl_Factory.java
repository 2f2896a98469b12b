/*
 * Builds SpellingBeeProgressRepositoryImpl objects for Dagger from three providers: the subauth
 * data provider, the network API and the spelling bee progress DAO. create stores the providers,
 * and get() resolves all three and hands them to newInstance. newInstance can also be called
 * directly when the dependencies are already in hand. No instance is cached here.
 */
package com.peltador.games.data.library.repositories.progress.spellingbee;

import com.peltador.games.data.library.database.dao.SpellingbeeProgressDao;
import com.peltador.games.data.library.networking.api.GameNetworkAPI;
import com.peltador.games.data.library.providers.SubauthDataProvider;

import dagger.internal.Provider;

public final class SpellingBeeProgressRepositoryImpl_Factory implements Provider<SpellingBeeProgressRepositoryImpl> {
  /**
   * Named without the Provider suffix the other fields use, but it is a provider like them and is
   * resolved on each get().
   */
  private final Provider<SubauthDataProvider> subauthDataProvider;

  private final Provider<GameNetworkAPI> gameNetworkAPIProvider;

  private final Provider<SpellingbeeProgressDao> spellingBeeProgressDaoProvider;

  private SpellingBeeProgressRepositoryImpl_Factory(
      Provider<SubauthDataProvider> subauthDataProvider,
      Provider<GameNetworkAPI> gameNetworkAPIProvider,
      Provider<SpellingbeeProgressDao> spellingBeeProgressDaoProvider) {
    this.subauthDataProvider = subauthDataProvider;
    this.gameNetworkAPIProvider = gameNetworkAPIProvider;
    this.spellingBeeProgressDaoProvider = spellingBeeProgressDaoProvider;
  }

  @Override
  public SpellingBeeProgressRepositoryImpl get() {
    // Java evaluates the arguments left to right, so the subauth provider is asked first and the
    // DAO last.
    return newInstance(subauthDataProvider.get(), gameNetworkAPIProvider.get(), spellingBeeProgressDaoProvider.get());
  }

  public static SpellingBeeProgressRepositoryImpl_Factory create(
      Provider<SubauthDataProvider> subauthDataProvider, Provider<GameNetworkAPI> gameNetworkAPIProvider,
      Provider<SpellingbeeProgressDao> spellingBeeProgressDaoProvider) {
    return new SpellingBeeProgressRepositoryImpl_Factory(subauthDataProvider, gameNetworkAPIProvider, spellingBeeProgressDaoProvider);
  }

  public static SpellingBeeProgressRepositoryImpl newInstance(SubauthDataProvider subauthDataProvider,
      GameNetworkAPI gameNetworkAPI, SpellingbeeProgressDao spellingBeeProgressDao) {
    return new SpellingBeeProgressRepositoryImpl(subauthDataProvider, gameNetworkAPI, spellingBeeProgressDao);
  }
}
