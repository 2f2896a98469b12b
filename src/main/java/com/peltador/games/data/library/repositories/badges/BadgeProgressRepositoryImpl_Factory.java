/*
 * Supplies BadgeProgressRepositoryImpl objects from three dependencies: SubauthDataProvider, the
 * network API and the badge progress DAO. create captures one provider for each, and get resolves
 * them in that order before newInstance calls the constructor with the same positional order.
 */
package com.peltador.games.data.library.repositories.badges;

import com.peltador.games.data.library.database.dao.BadgeProgressDao;
import com.peltador.games.data.library.networking.api.GameNetworkAPI;
import com.peltador.games.data.library.providers.SubauthDataProvider;

import dagger.internal.Provider;

public final class BadgeProgressRepositoryImpl_Factory implements Provider {
  private final Provider<SubauthDataProvider> subauthDataProvider;

  private final Provider<GameNetworkAPI> gameNetworkAPIProvider;

  private final Provider<BadgeProgressDao> badgeProgressDaoProvider;

  /**
   * Private, so create is the entry point. The providers are only stored, so nothing is resolved
   * until get runs.
   */
  private BadgeProgressRepositoryImpl_Factory(Provider<SubauthDataProvider> subauthDataProvider,
      Provider<GameNetworkAPI> gameNetworkAPIProvider,
      Provider<BadgeProgressDao> badgeProgressDaoProvider) {
    this.subauthDataProvider = subauthDataProvider;
    this.gameNetworkAPIProvider = gameNetworkAPIProvider;
    this.badgeProgressDaoProvider = badgeProgressDaoProvider;
  }

  @Override
  public BadgeProgressRepositoryImpl get() {
    // Each call resolves all three providers afresh and returns a new repository instance.
    return newInstance(subauthDataProvider.get(), gameNetworkAPIProvider.get(), badgeProgressDaoProvider.get());
  }

  public static BadgeProgressRepositoryImpl_Factory create(
      Provider<SubauthDataProvider> subauthDataProvider,
      Provider<GameNetworkAPI> gameNetworkAPIProvider,
      Provider<BadgeProgressDao> badgeProgressDaoProvider) {
    return new BadgeProgressRepositoryImpl_Factory(subauthDataProvider, gameNetworkAPIProvider, badgeProgressDaoProvider);
  }

  /**
   * Argument order matches the constructor: Subauth data, then network API, then DAO.
   */
  public static BadgeProgressRepositoryImpl newInstance(SubauthDataProvider subauthDataProvider,
      GameNetworkAPI gameNetworkAPI, BadgeProgressDao badgeProgressDao) {
    return new BadgeProgressRepositoryImpl(subauthDataProvider, gameNetworkAPI, badgeProgressDao);
  }
}
