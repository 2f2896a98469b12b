/*
 * Supplies a ConnectionsProgressDao derived from a CrosswordDatabase by a
 * CrosswordGameDatabaseModule instance. The factory is made with create, which stores the module
 * and a database provider. Every get resolves the database and hands both to the static
 * provideConnectionsProgressDao, which calls the module and passes the DAO through Preconditions.c
 * before returning it.
 */
package com.peltador.games.data.library.di;

import com.peltador.games.data.library.database.CrosswordDatabase;
import com.peltador.games.data.library.database.dao.ConnectionsProgressDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CrosswordGameDatabaseModule_ProvideConnectionsProgressDaoFactory implements Provider<ConnectionsProgressDao> {
  private final CrosswordGameDatabaseModule module;

  private final Provider<CrosswordDatabase> crosswordDatabaseProvider;

  private CrosswordGameDatabaseModule_ProvideConnectionsProgressDaoFactory(
      CrosswordGameDatabaseModule module,
      Provider<CrosswordDatabase> crosswordDatabaseProvider) {
    this.module = module;
    this.crosswordDatabaseProvider = crosswordDatabaseProvider;
  }

  @Override
  public ConnectionsProgressDao get() {
    // No DAO is cached here, so repeated get calls ask the module again with whatever database the
    // provider returns.
    return provideConnectionsProgressDao(module, crosswordDatabaseProvider.get());
  }

  public static CrosswordGameDatabaseModule_ProvideConnectionsProgressDaoFactory create(
      CrosswordGameDatabaseModule module,
      Provider<CrosswordDatabase> crosswordDatabaseProvider) {
    return new CrosswordGameDatabaseModule_ProvideConnectionsProgressDaoFactory(module, crosswordDatabaseProvider);
  }

  public static ConnectionsProgressDao provideConnectionsProgressDao(
      CrosswordGameDatabaseModule instance, CrosswordDatabase crosswordDatabase) {
    ConnectionsProgressDao dao = instance.provideConnectionsProgressDao(crosswordDatabase);
    Preconditions.c(dao);
    return dao;
  }
}
