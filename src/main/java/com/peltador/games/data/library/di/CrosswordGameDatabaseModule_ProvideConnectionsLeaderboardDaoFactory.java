/*
 * Supplies a ConnectionsLeaderboardDao by passing a CrosswordDatabase to a
 * CrosswordGameDatabaseModule instance. create records the module and a database provider. Each
 * get resolves the database and calls the static provideConnectionsLeaderboardDao, which asks the
 * module for the DAO and runs it through Preconditions.c. That static method also serves callers
 * that hold both objects.
 */
package com.peltador.games.data.library.di;

import com.peltador.games.data.library.database.CrosswordDatabase;
import com.peltador.games.data.library.database.dao.friends.ConnectionsLeaderboardDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CrosswordGameDatabaseModule_ProvideConnectionsLeaderboardDaoFactory implements Provider<ConnectionsLeaderboardDao> {
  /**
   * The same module object is reused for every get, unlike the database, which is fetched through
   * its provider each time.
   */
  private final CrosswordGameDatabaseModule module;

  private final Provider<CrosswordDatabase> crosswordDatabaseProvider;

  private CrosswordGameDatabaseModule_ProvideConnectionsLeaderboardDaoFactory(
      CrosswordGameDatabaseModule module,
      Provider<CrosswordDatabase> crosswordDatabaseProvider) {
    this.module = module;
    this.crosswordDatabaseProvider = crosswordDatabaseProvider;
  }

  @Override
  public ConnectionsLeaderboardDao get() {
    return provideConnectionsLeaderboardDao(module, crosswordDatabaseProvider.get());
  }

  public static CrosswordGameDatabaseModule_ProvideConnectionsLeaderboardDaoFactory create(
      CrosswordGameDatabaseModule module,
      Provider<CrosswordDatabase> crosswordDatabaseProvider) {
    return new CrosswordGameDatabaseModule_ProvideConnectionsLeaderboardDaoFactory(module, crosswordDatabaseProvider);
  }

  public static ConnectionsLeaderboardDao provideConnectionsLeaderboardDao(
      CrosswordGameDatabaseModule instance, CrosswordDatabase crosswordDatabase) {
    ConnectionsLeaderboardDao dao = instance.provideConnectionsLeaderboardDao(crosswordDatabase);
    Preconditions.c(dao);
    return dao;
  }
}
