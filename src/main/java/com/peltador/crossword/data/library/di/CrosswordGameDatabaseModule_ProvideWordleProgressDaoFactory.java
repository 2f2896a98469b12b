/*
 * Produces WordleProgressDao instances for Dagger by taking the CrosswordDatabase from its
 * provider and calling provideWordleProgressDao on the stored CrosswordGameDatabaseModule.
 */
package com.peltador.crossword.data.library.di;

import com.peltador.games.data.library.database.CrosswordDatabase;
import com.peltador.crossword.data.library.database.dao.WordleProgressDao;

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
public final class CrosswordGameDatabaseModule_ProvideWordleProgressDaoFactory implements Factory<WordleProgressDao> {
  private final CrosswordGameDatabaseModule module;

  private final Provider<CrosswordDatabase> crosswordDatabaseProvider;

  public CrosswordGameDatabaseModule_ProvideWordleProgressDaoFactory(
      CrosswordGameDatabaseModule module,
      Provider<CrosswordDatabase> crosswordDatabaseProvider) {
    this.module = module;
    this.crosswordDatabaseProvider = crosswordDatabaseProvider;
  }

  @Override
  public WordleProgressDao get() {
    // The database comes from the provider at call time, not at construction, and the factory
    // keeps no result, so every get goes through the module again.
    return provideWordleProgressDao(module, crosswordDatabaseProvider.get());
  }

  public static CrosswordGameDatabaseModule_ProvideWordleProgressDaoFactory create(
      CrosswordGameDatabaseModule module,
      Provider<CrosswordDatabase> crosswordDatabaseProvider) {
    // The component creates the factory here; nothing is resolved until get runs.
    return new CrosswordGameDatabaseModule_ProvideWordleProgressDaoFactory(module, crosswordDatabaseProvider);
  }

  public static WordleProgressDao provideWordleProgressDao(CrosswordGameDatabaseModule instance,
      CrosswordDatabase crosswordDatabase) {
    // Throws NullPointerException if the module returns null, which stops a null DAO from being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideWordleProgressDao(crosswordDatabase));
  }
}
