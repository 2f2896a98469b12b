/*
 * Supplies a PuzzleSyncRepository from a companion method of LeaderboardDataModule that takes no
 * arguments, so the factory needs no state and is shared as one instance.
 */
package com.peltador.crossword.data.library.di;

import com.peltador.crossword.data.library.repositories.PuzzleSyncRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeaderboardDataModule_Companion_ProvidePuzzleSyncRepositoryFactory implements Factory<PuzzleSyncRepository> {
  /**
   * get() still calls the companion method on every call. Sharing the factory does not mean
   * sharing the repository.
   */
  @Override
  public PuzzleSyncRepository get() {
    return providePuzzleSyncRepository();
  }

  public static LeaderboardDataModule_Companion_ProvidePuzzleSyncRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PuzzleSyncRepository providePuzzleSyncRepository() {
    return Preconditions.checkNotNullFromProvides(LeaderboardDataModule.Companion.providePuzzleSyncRepository());
  }

  /**
   * The JVM creates INSTANCE once, when create() first touches this holder class, so every
   * create() call returns the same factory.
   */
  private static final class InstanceHolder {
    private static final LeaderboardDataModule_Companion_ProvidePuzzleSyncRepositoryFactory INSTANCE = new LeaderboardDataModule_Companion_ProvidePuzzleSyncRepositoryFactory();
  }
}
