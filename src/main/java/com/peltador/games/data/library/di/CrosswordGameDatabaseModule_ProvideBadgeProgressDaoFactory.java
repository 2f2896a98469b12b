/*
 * Supplies a BadgeProgressDao taken from a CrosswordDatabase through a CrosswordGameDatabaseModule
 * instance. create captures the module and a database provider. On each get the database is
 * resolved and both go to the static provideBadgeProgressDao, which calls the module method and
 * passes the DAO through Preconditions.c before returning it.
 */
package com.peltador.games.data.library.di;

import com.peltador.games.data.library.database.CrosswordDatabase;
import com.peltador.games.data.library.database.dao.BadgeProgressDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CrosswordGameDatabaseModule_ProvideBadgeProgressDaoFactory implements Provider<BadgeProgressDao> {
  private final CrosswordGameDatabaseModule module;

  private final Provider<CrosswordDatabase> crosswordDatabaseProvider;

  private CrosswordGameDatabaseModule_ProvideBadgeProgressDaoFactory(
      CrosswordGameDatabaseModule module,
      Provider<CrosswordDatabase> crosswordDatabaseProvider) {
    this.module = module;
    this.crosswordDatabaseProvider = crosswordDatabaseProvider;
  }

  @Override
  public BadgeProgressDao get() {
    // The database provider is consulted again on every call, so this factory keeps no DAO or
    // database between calls.
    return provideBadgeProgressDao(module, crosswordDatabaseProvider.get());
  }

  public static CrosswordGameDatabaseModule_ProvideBadgeProgressDaoFactory create(
      CrosswordGameDatabaseModule module,
      Provider<CrosswordDatabase> crosswordDatabaseProvider) {
    return new CrosswordGameDatabaseModule_ProvideBadgeProgressDaoFactory(module, crosswordDatabaseProvider);
  }

  public static BadgeProgressDao provideBadgeProgressDao(CrosswordGameDatabaseModule instance,
      CrosswordDatabase crosswordDatabase) {
    BadgeProgressDao dao = instance.provideBadgeProgressDao(crosswordDatabase);
    Preconditions.c(dao);
    return dao;
  }
}
