/*
 * Fills the gamePreloader field of a GamesDownloadWorker that already exists. injectMembers
 * fetches a PuzzlePreloader from the held provider and passes it to the static
 * injectGamePreloader, which does the field write. Because injection runs only after construction,
 * the field is still unset while the worker's constructor runs.
 */
package com.peltador.crossword.data.library.sync;

import com.peltador.crossword.data.library.repositories.PuzzlePreloader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GamesDownloadWorker_MembersInjector implements MembersInjector<GamesDownloadWorker> {
  private final Provider<PuzzlePreloader> gamePreloaderProvider;

  public GamesDownloadWorker_MembersInjector(
      Provider<PuzzlePreloader> gamePreloaderProvider) {
    this.gamePreloaderProvider = gamePreloaderProvider;
  }

  public static MembersInjector<GamesDownloadWorker> create(
      Provider<PuzzlePreloader> gamePreloaderProvider) {
    return new GamesDownloadWorker_MembersInjector(gamePreloaderProvider);
  }

  @Override
  public void injectMembers(GamesDownloadWorker instance) {
    injectGamePreloader(instance, gamePreloaderProvider.get());
  }

  /**
   * Static, so a component that already holds a preloader can assign the field directly without
   * building this injector. The annotation records which field is written.
   */
  @InjectedFieldSignature("com.peltador.crossword.data.library.sync.GamesDownloadWorker.gamePreloader")
  public static void injectGamePreloader(GamesDownloadWorker instance, PuzzlePreloader gamePreloader) {
    instance.gamePreloader = gamePreloader;
  }
}
