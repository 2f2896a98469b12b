/*
 * Produces StrandsHomeProgressRepository instances for Dagger from the same three dependencies as
 * the Strands archive repository factory: subauth data, the game network API and the Strands
 * progress DAO. create holds the providers, and get() resolves them and forwards the results to
 * newInstance.
 */
package com.peltador.games.data.library.repositories.progress.strands;

import com.peltador.games.data.library.database.dao.StrandsProgressDao;
import com.peltador.games.data.library.networking.api.GameNetworkAPI;
import com.peltador.games.data.library.providers.SubauthDataProvider;

import dagger.internal.Provider;

public final class StrandsHomeProgressRepository_Factory implements Provider<StrandsHomeProgressRepository> {
  private final Provider<SubauthDataProvider> subauthDataProvider;

  private final Provider<GameNetworkAPI> gameNetworkAPIProvider;

  private final Provider<StrandsProgressDao> strandsProgressDaoProvider;

  /**
   * Private, so create is the only way to obtain this factory.
   */
  private StrandsHomeProgressRepository_Factory(Provider<SubauthDataProvider> subauthDataProvider,
      Provider<GameNetworkAPI> gameNetworkAPIProvider, Provider<StrandsProgressDao> strandsProgressDaoProvider) {
    this.subauthDataProvider = subauthDataProvider;
    this.gameNetworkAPIProvider = gameNetworkAPIProvider;
    this.strandsProgressDaoProvider = strandsProgressDaoProvider;
  }

  @Override
  public StrandsHomeProgressRepository get() {
    // No instance is kept, so every call builds a new repository and resolves all three providers
    // again, subauth first.
    return newInstance(subauthDataProvider.get(), gameNetworkAPIProvider.get(), strandsProgressDaoProvider.get());
  }

  public static StrandsHomeProgressRepository_Factory create(
      Provider<SubauthDataProvider> subauthDataProvider, Provider<GameNetworkAPI> gameNetworkAPIProvider,
      Provider<StrandsProgressDao> strandsProgressDaoProvider) {
    return new StrandsHomeProgressRepository_Factory(subauthDataProvider, gameNetworkAPIProvider, strandsProgressDaoProvider);
  }

  /**
   * Static, so a caller with already-resolved dependencies can construct the repository without a
   * factory object.
   */
  public static StrandsHomeProgressRepository newInstance(SubauthDataProvider subauthDataProvider,
      GameNetworkAPI gameNetworkAPI, StrandsProgressDao strandsProgressDao) {
    return new StrandsHomeProgressRepository(subauthDataProvider, gameNetworkAPI, strandsProgressDao);
  }
}
