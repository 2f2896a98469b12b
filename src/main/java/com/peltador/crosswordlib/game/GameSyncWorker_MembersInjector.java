package com.peltador.crosswordlib.game;

import com.peltador.crossword.data.library.repositories.PuzzleSyncRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class GameSyncWorker_MembersInjector implements MembersInjector<GameSyncWorker> {

  /**
   * Sets the field directly, so it must not be private; it stays null until this runs.
   */
  public static void injectPuzzleSyncRepository(GameSyncWorker instance, PuzzleSyncRepository puzzleSyncRepository) {
    instance.puzzleSyncRepository = puzzleSyncRepository;
  }
}
