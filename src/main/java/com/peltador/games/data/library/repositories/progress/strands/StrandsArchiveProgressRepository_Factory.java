/*
 * Wires a StrandsArchiveProgressRepository from a subauth data provider, the game network API and
 * the Strands progress DAO. The private constructor forces callers through create, which keeps the
 * three providers. get() resolves them in that order and passes the results to newInstance, which
 * calls the repository's constructor.
 */
package com.peltador.games.data.library.repositories.progress.strands;

import com.peltador.games.data.library.database.dao.StrandsProgressDao;
import com.peltador.games.data.library.networking.api.GameNetworkAPI;
import com.peltador.games.data.library.providers.SubauthDataProvider;

import dagger.internal.Provider;

public final class StrandsArchiveProgressRepository_Factory implements Provider<StrandsArchiveProgressRepository> {
  private final Provider<SubauthDataProvider> subauthDataProvider;

  private final Provider<GameNetworkAPI> gameNetworkAPIProvider;

  private final Provider<StrandsProgressDao> strandsProgressDaoProvider;

  private StrandsArchiveProgressRepository_Factory(Provider<SubauthDataProvider> subauthDataProvider,
      Provider<GameNetworkAPI> gameNetworkAPIProvider, Provider<StrandsProgressDao> strandsProgressDaoProvider) {
    this.subauthDataProvider = subauthDataProvider;
    this.gameNetworkAPIProvider = gameNetworkAPIProvider;
    this.strandsProgressDaoProvider = strandsProgressDaoProvider;
  }

  @Override
  public StrandsArchiveProgressRepository get() {
    // Each call constructs a separate repository, since this factory keeps no reference to what it
    // returns.
    return newInstance(subauthDataProvider.get(), gameNetworkAPIProvider.get(), strandsProgressDaoProvider.get());
  }

  public static StrandsArchiveProgressRepository_Factory create(
      Provider<SubauthDataProvider> subauthDataProvider, Provider<GameNetworkAPI> gameNetworkAPIProvider,
      Provider<StrandsProgressDao> strandsProgressDaoProvider) {
    return new StrandsArchiveProgressRepository_Factory(subauthDataProvider, gameNetworkAPIProvider, strandsProgressDaoProvider);
  }

  /**
   * The parameter order matches the repository constructor, so callers that already hold the three
   * objects can build one here without any Provider.
   */
  public static StrandsArchiveProgressRepository newInstance(SubauthDataProvider subauthDataProvider,
      GameNetworkAPI gameNetworkAPI, StrandsProgressDao strandsProgressDao) {
    return new StrandsArchiveProgressRepository(subauthDataProvider, gameNetworkAPI, strandsProgressDao);
  }
}
