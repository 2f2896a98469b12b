/*
 * Fills the puzzleSyncRepository field of a GameSyncWorker that already exists. The value is taken
 * from the provider when injection happens, not when the injector is built.
 */
package com.peltador.games.core.game;

import com.peltador.games.data.library.repositories.PuzzleSyncRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GameSyncWorker_MembersInjector implements MembersInjector<GameSyncWorker> {
  private final Provider<PuzzleSyncRepository> puzzleSyncRepositoryProvider;

  public GameSyncWorker_MembersInjector(
      Provider<PuzzleSyncRepository> puzzleSyncRepositoryProvider) {
    this.puzzleSyncRepositoryProvider = puzzleSyncRepositoryProvider;
  }

  @Override
  public void injectMembers(GameSyncWorker instance) {
    injectPuzzleSyncRepository(instance, puzzleSyncRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package; calling this again
   * overwrites any earlier value.
   */
  public static void injectPuzzleSyncRepository(GameSyncWorker instance,
      PuzzleSyncRepository puzzleSyncRepository) {
    instance.puzzleSyncRepository = puzzleSyncRepository;
  }
}
