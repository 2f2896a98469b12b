/*
 * Provides ConnectionsHomeProgressRepository objects from the same three inputs as the archive
 * repository factory in this package: a SubauthDataProvider, a GameNetworkAPI and a
 * ConnectionsProgressDao. create keeps a provider for each input. get resolves them and calls
 * newInstance, which builds a new repository on every call.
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
public final class ConnectionsHomeProgressRepository_Factory implements Provider<ConnectionsHomeProgressRepository> {
  private final Provider<SubauthDataProvider> subauthDataProvider;

  private final Provider<GameNetworkAPI> gameNetworkAPIProvider;

  private final Provider<ConnectionsProgressDao> connectionsProgressDaoProvider;

  // Private, so instances come only from create; storing the providers does not call them.
  private ConnectionsHomeProgressRepository_Factory(
      Provider<SubauthDataProvider> subauthDataProvider,
      Provider<GameNetworkAPI> gameNetworkAPIProvider,
      Provider<ConnectionsProgressDao> connectionsProgressDaoProvider) {
    this.subauthDataProvider = subauthDataProvider;
    this.gameNetworkAPIProvider = gameNetworkAPIProvider;
    this.connectionsProgressDaoProvider = connectionsProgressDaoProvider;
  }

  @Override
  public ConnectionsHomeProgressRepository get() {
    // Lookups run in argument order, left to right, and an exception from any provider ends the
    // call before the repository is built.
    return newInstance(subauthDataProvider.get(), gameNetworkAPIProvider.get(), connectionsProgressDaoProvider.get());
  }

  public static ConnectionsHomeProgressRepository_Factory create(
      Provider<SubauthDataProvider> subauthDataProvider,
      Provider<GameNetworkAPI> gameNetworkAPIProvider,
      Provider<ConnectionsProgressDao> connectionsProgressDaoProvider) {
    return new ConnectionsHomeProgressRepository_Factory(subauthDataProvider, gameNetworkAPIProvider, connectionsProgressDaoProvider);
  }

  // For callers holding resolved values; argument order follows the constructor.
  public static ConnectionsHomeProgressRepository newInstance(
      SubauthDataProvider subauthDataProvider, GameNetworkAPI gameNetworkApi,
      ConnectionsProgressDao connectionsProgressDao) {
    return new ConnectionsHomeProgressRepository(subauthDataProvider, gameNetworkApi, connectionsProgressDao);
  }
}
