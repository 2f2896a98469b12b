/*
 * Supplies a LeaderboardDao by asking the held CrosswordGameDatabaseModule to build one from a
 * CrosswordDatabase. get() first pulls the database from its provider and then passes both to the
 * static providesLeaderboardDao. The factory keeps no cached value, so every get() repeats the
 * database lookup and the module call.
 */
package com.peltador.games.data.library.di;

import com.peltador.games.data.library.database.CrosswordDatabase;
import com.peltador.games.data.library.database.dao.LeaderboardDao;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CrosswordGameDatabaseModule_ProvidesLeaderboardDaoFactory implements Provider<LeaderboardDao> {
  private final CrosswordGameDatabaseModule module;

  private final Provider<CrosswordDatabase> crosswordDatabaseProvider;

  private CrosswordGameDatabaseModule_ProvidesLeaderboardDaoFactory(
      CrosswordGameDatabaseModule module, Provider<CrosswordDatabase> crosswordDatabaseProvider) {
    this.module = module;
    this.crosswordDatabaseProvider = crosswordDatabaseProvider;
  }

  @Override
  public LeaderboardDao get() {
    return providesLeaderboardDao(module, crosswordDatabaseProvider.get());
  }

  public static CrosswordGameDatabaseModule_ProvidesLeaderboardDaoFactory create(
      CrosswordGameDatabaseModule module,
      Provider<CrosswordDatabase> crosswordDatabaseProvider) {
    return new CrosswordGameDatabaseModule_ProvidesLeaderboardDaoFactory(module, crosswordDatabaseProvider);
  }

  public static LeaderboardDao providesLeaderboardDao(CrosswordGameDatabaseModule instance,
      CrosswordDatabase crosswordDatabase) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a caller either gets a DAO or an exception, never null.
    return Preconditions.checkNotNullFromProvides(instance.providesLeaderboardDao(crosswordDatabase));
  }
}
