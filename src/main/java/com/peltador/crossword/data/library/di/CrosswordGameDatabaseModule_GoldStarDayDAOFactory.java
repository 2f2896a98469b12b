/*
 * Dagger factory that produces a GoldStarDayDao by passing the CrosswordDatabase from its provider
 * to goldStarDayDAO on the held CrosswordGameDatabaseModule instance.
 */
package com.peltador.crossword.data.library.di;

import com.peltador.games.data.library.database.CrosswordDatabase;
import com.peltador.crossword.data.library.database.dao.GoldStarDayDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CrosswordGameDatabaseModule_GoldStarDayDAOFactory implements Factory<GoldStarDayDao> {
  private final CrosswordGameDatabaseModule module;

  private final Provider<CrosswordDatabase> dbProvider;

  public CrosswordGameDatabaseModule_GoldStarDayDAOFactory(CrosswordGameDatabaseModule module,
      Provider<CrosswordDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public GoldStarDayDao get() {
    // The database is fetched from the provider on each call and nothing is cached here, so any
    // single-instance behaviour has to come from the provider or the module.
    return goldStarDayDAO(module, dbProvider.get());
  }

  public static CrosswordGameDatabaseModule_GoldStarDayDAOFactory create(
      CrosswordGameDatabaseModule module, Provider<CrosswordDatabase> dbProvider) {
    return new CrosswordGameDatabaseModule_GoldStarDayDAOFactory(module, dbProvider);
  }

  public static GoldStarDayDao goldStarDayDAO(CrosswordGameDatabaseModule instance,
      CrosswordDatabase db) {
    // checkNotNullFromProvides throws NullPointerException instead of letting a null from the
    // module method be injected.
    return Preconditions.checkNotNullFromProvides(instance.goldStarDayDAO(db));
  }
}
