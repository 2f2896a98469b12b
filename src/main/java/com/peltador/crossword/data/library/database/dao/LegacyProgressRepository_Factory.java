/*
 * Supplies LegacyProgressRepository instances for dependency injection: the factory keeps a
 * Provider for the DAO and, on each get, pulls a DAO from it and passes it to the repository
 * constructor.
 */
package com.peltador.crossword.data.library.database.dao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegacyProgressRepository_Factory implements Factory<LegacyProgressRepository> {
  private final Provider<LegacyGameProgressDao> legacyGameProgressDaoProvider;

  public LegacyProgressRepository_Factory(
      Provider<LegacyGameProgressDao> legacyGameProgressDaoProvider) {
    this.legacyGameProgressDaoProvider = legacyGameProgressDaoProvider;
  }

  @Override
  public LegacyProgressRepository get() {
    // Each call builds a new repository; whether the DAO it receives is new or shared depends on
    // the provider.
    return newInstance(legacyGameProgressDaoProvider.get());
  }

  public static LegacyProgressRepository_Factory create(
      Provider<LegacyGameProgressDao> legacyGameProgressDaoProvider) {
    return new LegacyProgressRepository_Factory(legacyGameProgressDaoProvider);
  }

  // Builds a repository from a DAO the caller already holds, without going through a provider.
  public static LegacyProgressRepository newInstance(
      LegacyGameProgressDao legacyGameProgressDao) {
    return new LegacyProgressRepository(legacyGameProgressDao);
  }
}
