/*
 * Provides SpellingbeeProgressDao to Dagger. The module instance and the CrosswordDatabase
 * provider are captured at construction, and each get call asks the provider for the database and
 * passes it to provideSpellingBeeProgressDao on that module.
 */
package com.peltador.crossword.data.library.di;

import com.peltador.games.data.library.database.CrosswordDatabase;
import com.peltador.crossword.data.library.database.dao.SpellingbeeProgressDao;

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
public final class CrosswordGameDatabaseModule_ProvideSpellingBeeProgressDaoFactory implements Factory<SpellingbeeProgressDao> {
  private final CrosswordGameDatabaseModule module;

  private final Provider<CrosswordDatabase> crosswordDatabaseProvider;

  public CrosswordGameDatabaseModule_ProvideSpellingBeeProgressDaoFactory(
      CrosswordGameDatabaseModule module,
      Provider<CrosswordDatabase> crosswordDatabaseProvider) {
    this.module = module;
    this.crosswordDatabaseProvider = crosswordDatabaseProvider;
  }

  @Override
  public SpellingbeeProgressDao get() {
    // No caching happens in this class, so each get call means one provider lookup and one module
    // call.
    return provideSpellingBeeProgressDao(module, crosswordDatabaseProvider.get());
  }

  // Builds the factory from the module and the provider without calling either one yet.
  public static CrosswordGameDatabaseModule_ProvideSpellingBeeProgressDaoFactory create(
      CrosswordGameDatabaseModule module,
      Provider<CrosswordDatabase> crosswordDatabaseProvider) {
    return new CrosswordGameDatabaseModule_ProvideSpellingBeeProgressDaoFactory(module, crosswordDatabaseProvider);
  }

  public static SpellingbeeProgressDao provideSpellingBeeProgressDao(
      CrosswordGameDatabaseModule instance, CrosswordDatabase crosswordDatabase) {
    // Dagger's checkNotNullFromProvides rejects a null DAO with NullPointerException, so callers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideSpellingBeeProgressDao(crosswordDatabase));
  }
}
