/*
 * Sets the gamePreloader field on a GamesDownloadWorker that has already been constructed, because
 * the worker receives its preloader through a field rather than its constructor. create wraps a
 * PuzzlePreloader provider. injectMembers fetches one value from that provider and hands it to the
 * static injectGamePreloader, which writes the field directly.
 */
package com.peltador.games.data.library.sync;

import com.peltador.games.data.library.repositories.PuzzlePreloader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GamesDownloadWorker_MembersInjector implements MembersInjector<GamesDownloadWorker> {
  private final Provider<PuzzlePreloader> gamePreloaderProvider;

  public GamesDownloadWorker_MembersInjector(Provider<PuzzlePreloader> gamePreloaderProvider) {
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

  // The annotation records the exact field this method writes. The field must keep that name and
  // stay accessible from this package, since the assignment below touches it directly.
  @InjectedFieldSignature("com.peltador.games.data.library.sync.GamesDownloadWorker.gamePreloader")
  public static void injectGamePreloader(GamesDownloadWorker instance,
      PuzzlePreloader gamePreloader) {
    instance.gamePreloader = gamePreloader;
  }
}
