/*
 * Builds ConnectionsArchivePuzzleRepository objects that combine a network API with local puzzle
 * database access. create stores the two providers. Each get resolves the GameNetworkAPI first and
 * the ConnectionsPuzzleDao second, then newInstance constructs a fresh repository with them. The
 * factory itself caches neither dependency nor any repository.
 */
package com.peltador.games.data.library.repositories.archive.connections;

import com.peltador.games.data.library.database.dao.ConnectionsPuzzleDao;
import com.peltador.games.data.library.networking.api.GameNetworkAPI;

import dagger.internal.Provider;

public final class ConnectionsArchivePuzzleRepository_Factory implements Provider<ConnectionsArchivePuzzleRepository> {
  private final Provider<GameNetworkAPI> gameNetworkAPIProvider;

  private final Provider<ConnectionsPuzzleDao> connectionsPuzzleDaoProvider;

  private ConnectionsArchivePuzzleRepository_Factory(
      Provider<GameNetworkAPI> gameNetworkAPIProvider,
      Provider<ConnectionsPuzzleDao> connectionsPuzzleDaoProvider) {
    this.gameNetworkAPIProvider = gameNetworkAPIProvider;
    this.connectionsPuzzleDaoProvider = connectionsPuzzleDaoProvider;
  }

  @Override
  public ConnectionsArchivePuzzleRepository get() {
    // A failure while resolving the API provider means the DAO provider is never asked.
    return newInstance(gameNetworkAPIProvider.get(), connectionsPuzzleDaoProvider.get());
  }

  public static ConnectionsArchivePuzzleRepository_Factory create(
      Provider<GameNetworkAPI> gameNetworkAPIProvider,
      Provider<ConnectionsPuzzleDao> connectionsPuzzleDaoProvider) {
    return new ConnectionsArchivePuzzleRepository_Factory(gameNetworkAPIProvider, connectionsPuzzleDaoProvider);
  }

  /**
   * Takes both dependencies already resolved and calls the constructor with them in the same order
   * get uses.
   */
  public static ConnectionsArchivePuzzleRepository newInstance(GameNetworkAPI gameNetworkAPI,
      ConnectionsPuzzleDao connectionsPuzzleDao) {
    return new ConnectionsArchivePuzzleRepository(gameNetworkAPI, connectionsPuzzleDao);
  }
}
