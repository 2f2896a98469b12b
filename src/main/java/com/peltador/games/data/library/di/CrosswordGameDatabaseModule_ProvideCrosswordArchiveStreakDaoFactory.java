/*
 * Supplies a CrosswordArchiveStreakDao by having a CrosswordGameDatabaseModule instance derive it
 * from a CrosswordDatabase. create stores the module together with a database provider. Each get
 * resolves the database and calls the static provideCrosswordArchiveStreakDao, which asks the
 * module for the DAO and passes it through Preconditions.c. Callers holding both objects may call
 * that static method without a factory.
 */
package com.peltador.games.data.library.di;

import com.peltador.games.data.library.database.CrosswordDatabase;
import com.peltador.games.data.library.database.dao.CrosswordArchiveStreakDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CrosswordGameDatabaseModule_ProvideCrosswordArchiveStreakDaoFactory implements Provider<CrosswordArchiveStreakDao> {
  private final CrosswordGameDatabaseModule module;

  private final Provider<CrosswordDatabase> crosswordDatabaseProvider;

  private CrosswordGameDatabaseModule_ProvideCrosswordArchiveStreakDaoFactory(
      CrosswordGameDatabaseModule module,
      Provider<CrosswordDatabase> crosswordDatabaseProvider) {
    this.module = module;
    this.crosswordDatabaseProvider = crosswordDatabaseProvider;
  }

  @Override
  public CrosswordArchiveStreakDao get() {
    // Every call resolves the database provider again and asks the module afresh, so results are
    // not memoized by this class.
    return provideCrosswordArchiveStreakDao(module, crosswordDatabaseProvider.get());
  }

  public static CrosswordGameDatabaseModule_ProvideCrosswordArchiveStreakDaoFactory create(
      CrosswordGameDatabaseModule module,
      Provider<CrosswordDatabase> crosswordDatabaseProvider) {
    return new CrosswordGameDatabaseModule_ProvideCrosswordArchiveStreakDaoFactory(module, crosswordDatabaseProvider);
  }

  public static CrosswordArchiveStreakDao provideCrosswordArchiveStreakDao(
      CrosswordGameDatabaseModule instance, CrosswordDatabase crosswordDatabase) {
    CrosswordArchiveStreakDao dao = instance.provideCrosswordArchiveStreakDao(crosswordDatabase);
    Preconditions.c(dao);
    return dao;
  }
}
