/*
 * Supplies ConnectionsArchiveProgressRepository objects built from a SubauthDataProvider, a
 * GameNetworkAPI and a ConnectionsProgressDao. create stores one provider per input. get asks each
 * provider for a value and passes the three to newInstance, which constructs a new repository
 * every time.
 */
package com.peltador.games.data.library.repositories.progress.connections;

import com.peltador.games.data.library.database.dao.ConnectionsProgressDao;
import com.peltador.games.data.library.networking.api.GameNetworkAPI;
import com.peltador.games.data.library.providers.SubauthDataProvider;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectionsArchiveProgressRepository_Factory implements Provider<ConnectionsArchiveProgressRepository> {
  // Also a provider, despite the name; its result becomes the first constructor argument.
  private final Provider<SubauthDataProvider> subauthDataProvider;

  private final Provider<GameNetworkAPI> gameNetworkAPIProvider;

  private final Provider<ConnectionsProgressDao> connectionsProgressDaoProvider;

  private ConnectionsArchiveProgressRepository_Factory(
      Provider<SubauthDataProvider> subauthDataProvider,
      Provider<GameNetworkAPI> gameNetworkAPIProvider,
      Provider<ConnectionsProgressDao> connectionsProgressDaoProvider) {
    this.subauthDataProvider = subauthDataProvider;
    this.gameNetworkAPIProvider = gameNetworkAPIProvider;
    this.connectionsProgressDaoProvider = connectionsProgressDaoProvider;
  }

  @Override
  public ConnectionsArchiveProgressRepository get() {
    // Arguments resolve left to right: the SubauthDataProvider first, then the network API, then
    // the DAO. A failure in one prevents the later lookups and leaves nothing constructed.
    return newInstance(subauthDataProvider.get(), gameNetworkAPIProvider.get(), connectionsProgressDaoProvider.get());
  }

  public static ConnectionsArchiveProgressRepository_Factory create(
      Provider<SubauthDataProvider> subauthDataProvider,
      Provider<GameNetworkAPI> gameNetworkAPIProvider,
      Provider<ConnectionsProgressDao> connectionsProgressDaoProvider) {
    return new ConnectionsArchiveProgressRepository_Factory(subauthDataProvider, gameNetworkAPIProvider, connectionsProgressDaoProvider);
  }

  // Usable without any providers when all three objects are already at hand; it does no null
  // checks of its own.
  public static ConnectionsArchiveProgressRepository newInstance(
      SubauthDataProvider subauthDataProvider, GameNetworkAPI gameNetworkApi,
      ConnectionsProgressDao connectionsProgressDao) {
    return new ConnectionsArchiveProgressRepository(subauthDataProvider, gameNetworkApi, connectionsProgressDao);
  }
}
