/*
 * Supplies a CrosswordProgressDao produced by a CrosswordGameDatabaseModule instance from a
 * CrosswordDatabase. create captures the module and a database provider. Each get resolves the
 * database and passes both to the static provideCrosswordProgressDao, which calls the module
 * method and passes the DAO through Preconditions.c before returning it.
 */
package com.peltador.games.data.library.di;

import com.peltador.games.data.library.database.CrosswordDatabase;
import com.peltador.games.data.library.database.dao.CrosswordProgressDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CrosswordGameDatabaseModule_ProvideCrosswordProgressDaoFactory implements Provider<CrosswordProgressDao> {
  /**
   * The module is fixed at construction and shared by all calls, while the database comes from its
   * provider on each get.
   */
  private final CrosswordGameDatabaseModule module;

  private final Provider<CrosswordDatabase> crosswordDatabaseProvider;

  private CrosswordGameDatabaseModule_ProvideCrosswordProgressDaoFactory(
      CrosswordGameDatabaseModule module,
      Provider<CrosswordDatabase> crosswordDatabaseProvider) {
    this.module = module;
    this.crosswordDatabaseProvider = crosswordDatabaseProvider;
  }

  @Override
  public CrosswordProgressDao get() {
    return provideCrosswordProgressDao(module, crosswordDatabaseProvider.get());
  }

  public static CrosswordGameDatabaseModule_ProvideCrosswordProgressDaoFactory create(
      CrosswordGameDatabaseModule module,
      Provider<CrosswordDatabase> crosswordDatabaseProvider) {
    return new CrosswordGameDatabaseModule_ProvideCrosswordProgressDaoFactory(module, crosswordDatabaseProvider);
  }

  public static CrosswordProgressDao provideCrosswordProgressDao(CrosswordGameDatabaseModule instance,
      CrosswordDatabase crosswordDatabase) {
    CrosswordProgressDao dao = instance.provideCrosswordProgressDao(crosswordDatabase);
    Preconditions.c(dao);
    return dao;
  }
}
