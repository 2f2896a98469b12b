/*
 * Fills GameSyncWorker's puzzleSyncRepository field from a PuzzleSyncRepository provider; create
 * builds the injector, and injectMembers resolves the provider and passes the value to the static
 * setter.
 */
package com.peltador.crosswordlib.game;

import com.peltador.crossword.data.library.repositories.PuzzleSyncRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GameSyncWorker_MembersInjector implements MembersInjector<GameSyncWorker> {
  private final Provider<PuzzleSyncRepository> puzzleSyncRepositoryProvider;

  public GameSyncWorker_MembersInjector(Provider<PuzzleSyncRepository> puzzleSyncRepositoryProvider) {
    this.puzzleSyncRepositoryProvider = puzzleSyncRepositoryProvider;
  }

  /**
   * Static entry point equivalent to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<GameSyncWorker> create(Provider<PuzzleSyncRepository> puzzleSyncRepositoryProvider) {
    return new GameSyncWorker_MembersInjector(puzzleSyncRepositoryProvider);
  }

  @Override
  public void injectMembers(GameSyncWorker instance) {
    // The repository is resolved at injection time, once per injectMembers call.
    injectPuzzleSyncRepository(instance, puzzleSyncRepositoryProvider.get());
  }

  public static void injectPuzzleSyncRepository(GameSyncWorker instance, PuzzleSyncRepository puzzleSyncRepository) {
    // Direct field write; callable on its own to supply a repository without going through a
    // provider.
    instance.puzzleSyncRepository = puzzleSyncRepository;
  }
}
