/*
 * Supplies a CrosswordProgressQueueDao by handing a CrosswordDatabase to a
 * CrosswordGameDatabaseModule instance. create stores the module and a database provider. Each get
 * resolves the database and delegates to the static provideCrosswordProgressQueueDao, which asks
 * the module for the DAO and passes it through Preconditions.c. The static method also lets code
 * holding both objects bypass the factory.
 */
package com.peltador.games.data.library.di;

import com.peltador.games.data.library.database.CrosswordDatabase;
import com.peltador.games.data.library.database.dao.CrosswordProgressQueueDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CrosswordGameDatabaseModule_ProvideCrosswordProgressQueueDaoFactory implements Provider<CrosswordProgressQueueDao> {
  private final CrosswordGameDatabaseModule module;

  private final Provider<CrosswordDatabase> crosswordDatabaseProvider;

  private CrosswordGameDatabaseModule_ProvideCrosswordProgressQueueDaoFactory(
      CrosswordGameDatabaseModule module,
      Provider<CrosswordDatabase> crosswordDatabaseProvider) {
    this.module = module;
    this.crosswordDatabaseProvider = crosswordDatabaseProvider;
  }

  @Override
  public CrosswordProgressQueueDao get() {
    // The provider is resolved on each call rather than once, so this class holds no database or
    // DAO between get calls.
    return provideCrosswordProgressQueueDao(module, crosswordDatabaseProvider.get());
  }

  public static CrosswordGameDatabaseModule_ProvideCrosswordProgressQueueDaoFactory create(
      CrosswordGameDatabaseModule module,
      Provider<CrosswordDatabase> crosswordDatabaseProvider) {
    return new CrosswordGameDatabaseModule_ProvideCrosswordProgressQueueDaoFactory(module, crosswordDatabaseProvider);
  }

  public static CrosswordProgressQueueDao provideCrosswordProgressQueueDao(
      CrosswordGameDatabaseModule instance, CrosswordDatabase crosswordDatabase) {
    CrosswordProgressQueueDao dao = instance.provideCrosswordProgressQueueDao(crosswordDatabase);
    Preconditions.c(dao);
    return dao;
  }
}
