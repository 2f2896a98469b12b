/*
 * Supplies a BadgeDefinitionDao by asking a CrosswordGameDatabaseModule instance to derive it from
 * a CrosswordDatabase. create stores the module and a database provider. Each get resolves the
 * database and passes both to the static provideBadgeDefinitionDao, which calls the module and
 * passes the DAO through Preconditions.c.
 */
package com.peltador.games.data.library.di;

import com.peltador.games.data.library.database.CrosswordDatabase;
import com.peltador.games.data.library.database.dao.BadgeDefinitionDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CrosswordGameDatabaseModule_ProvideBadgeDefinitionDaoFactory implements Provider<BadgeDefinitionDao> {
  /**
   * The module is held directly rather than through a provider, so every DAO comes from this one
   * module object.
   */
  private final CrosswordGameDatabaseModule module;

  private final Provider<CrosswordDatabase> crosswordDatabaseProvider;

  private CrosswordGameDatabaseModule_ProvideBadgeDefinitionDaoFactory(
      CrosswordGameDatabaseModule module,
      Provider<CrosswordDatabase> crosswordDatabaseProvider) {
    this.module = module;
    this.crosswordDatabaseProvider = crosswordDatabaseProvider;
  }

  @Override
  public BadgeDefinitionDao get() {
    // The database is fetched here rather than in the constructor, so building the factory never
    // resolves the database provider.
    return provideBadgeDefinitionDao(module, crosswordDatabaseProvider.get());
  }

  public static CrosswordGameDatabaseModule_ProvideBadgeDefinitionDaoFactory create(
      CrosswordGameDatabaseModule module,
      Provider<CrosswordDatabase> crosswordDatabaseProvider) {
    return new CrosswordGameDatabaseModule_ProvideBadgeDefinitionDaoFactory(module, crosswordDatabaseProvider);
  }

  public static BadgeDefinitionDao provideBadgeDefinitionDao(CrosswordGameDatabaseModule instance,
      CrosswordDatabase crosswordDatabase) {
    BadgeDefinitionDao dao = instance.provideBadgeDefinitionDao(crosswordDatabase);
    Preconditions.c(dao);
    return dao;
  }
}
