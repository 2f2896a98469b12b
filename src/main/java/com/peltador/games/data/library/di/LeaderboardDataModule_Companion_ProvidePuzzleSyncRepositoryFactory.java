/*
 * Supplies a PuzzleSyncRepository from LeaderboardDataModule.Companion, which takes no
 * dependencies. Because the factory holds no state, create returns one shared instance from
 * InstanceHolder instead of building new ones.
 */
package com.peltador.games.data.library.di;

import com.peltador.games.data.library.repositories.PuzzleSyncRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LeaderboardDataModule_Companion_ProvidePuzzleSyncRepositoryFactory implements Provider<PuzzleSyncRepository> {
  @Override
  public PuzzleSyncRepository get() {
    // The shared factory is reused, but each get call still invokes the companion method again.
    return providePuzzleSyncRepository();
  }

  public static LeaderboardDataModule_Companion_ProvidePuzzleSyncRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PuzzleSyncRepository providePuzzleSyncRepository() {
    PuzzleSyncRepository repository = LeaderboardDataModule.Companion.providePuzzleSyncRepository();
    Preconditions.c(repository);
    return repository;
  }

  /**
   * The JVM initializes this nested class on first access, so INSTANCE is created lazily the first
   * time create runs, and that initialization is thread-safe.
   */
  public static final class InstanceHolder {
    static final LeaderboardDataModule_Companion_ProvidePuzzleSyncRepositoryFactory INSTANCE = new LeaderboardDataModule_Companion_ProvidePuzzleSyncRepositoryFactory();

    private InstanceHolder() {}
  }
}
