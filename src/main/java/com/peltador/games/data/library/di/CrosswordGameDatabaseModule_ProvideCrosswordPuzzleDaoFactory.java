/*
 * Supplies the ArchiveCrosswordPuzzleDao that a CrosswordGameDatabaseModule instance derives from
 * a CrosswordDatabase. The DAO type differs from the provideCrosswordPuzzleDao name, and the code
 * binds that name to ArchiveCrosswordPuzzleDao. create stores the module and a database provider.
 * Each get resolves the database and calls the static method, which passes the module's DAO
 * through Preconditions.c.
 */
package com.peltador.games.data.library.di;

import com.peltador.games.data.library.database.CrosswordDatabase;
import com.peltador.games.data.library.database.dao.ArchiveCrosswordPuzzleDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CrosswordGameDatabaseModule_ProvideCrosswordPuzzleDaoFactory implements Provider<ArchiveCrosswordPuzzleDao> {
  private final CrosswordGameDatabaseModule module;

  private final Provider<CrosswordDatabase> crosswordDatabaseProvider;

  private CrosswordGameDatabaseModule_ProvideCrosswordPuzzleDaoFactory(
      CrosswordGameDatabaseModule module,
      Provider<CrosswordDatabase> crosswordDatabaseProvider) {
    this.module = module;
    this.crosswordDatabaseProvider = crosswordDatabaseProvider;
  }

  @Override
  public ArchiveCrosswordPuzzleDao get() {
    // A fresh database lookup and module call happen on every get, since the factory caches
    // nothing.
    return provideCrosswordPuzzleDao(module, crosswordDatabaseProvider.get());
  }

  public static CrosswordGameDatabaseModule_ProvideCrosswordPuzzleDaoFactory create(
      CrosswordGameDatabaseModule module,
      Provider<CrosswordDatabase> crosswordDatabaseProvider) {
    return new CrosswordGameDatabaseModule_ProvideCrosswordPuzzleDaoFactory(module, crosswordDatabaseProvider);
  }

  public static ArchiveCrosswordPuzzleDao provideCrosswordPuzzleDao(
      CrosswordGameDatabaseModule instance, CrosswordDatabase crosswordDatabase) {
    ArchiveCrosswordPuzzleDao dao = instance.provideCrosswordPuzzleDao(crosswordDatabase);
    Preconditions.c(dao);
    return dao;
  }
}
