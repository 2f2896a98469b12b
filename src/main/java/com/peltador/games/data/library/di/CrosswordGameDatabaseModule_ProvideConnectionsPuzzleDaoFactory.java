/*
 * Supplies a ConnectionsPuzzleDao obtained from a CrosswordDatabase via a
 * CrosswordGameDatabaseModule instance. create keeps the module and a database provider. Each get
 * resolves the database and forwards both to the static provideConnectionsPuzzleDao, which calls
 * the module method and runs the DAO through Preconditions.c.
 */
package com.peltador.games.data.library.di;

import com.peltador.games.data.library.database.CrosswordDatabase;
import com.peltador.games.data.library.database.dao.ConnectionsPuzzleDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CrosswordGameDatabaseModule_ProvideConnectionsPuzzleDaoFactory implements Provider<ConnectionsPuzzleDao> {
  private final CrosswordGameDatabaseModule module;

  private final Provider<CrosswordDatabase> crosswordDatabaseProvider;

  private CrosswordGameDatabaseModule_ProvideConnectionsPuzzleDaoFactory(
      CrosswordGameDatabaseModule module,
      Provider<CrosswordDatabase> crosswordDatabaseProvider) {
    this.module = module;
    this.crosswordDatabaseProvider = crosswordDatabaseProvider;
  }

  @Override
  public ConnectionsPuzzleDao get() {
    // The database is resolved only at this point, never in the constructor, so the factory can be
    // built without resolving the database provider.
    return provideConnectionsPuzzleDao(module, crosswordDatabaseProvider.get());
  }

  public static CrosswordGameDatabaseModule_ProvideConnectionsPuzzleDaoFactory create(
      CrosswordGameDatabaseModule module,
      Provider<CrosswordDatabase> crosswordDatabaseProvider) {
    return new CrosswordGameDatabaseModule_ProvideConnectionsPuzzleDaoFactory(module, crosswordDatabaseProvider);
  }

  public static ConnectionsPuzzleDao provideConnectionsPuzzleDao(CrosswordGameDatabaseModule instance,
      CrosswordDatabase crosswordDatabase) {
    ConnectionsPuzzleDao dao = instance.provideConnectionsPuzzleDao(crosswordDatabase);
    Preconditions.c(dao);
    return dao;
  }
}
