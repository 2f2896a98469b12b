/*
 * Builds the archive repository for crossword puzzles by passing a network API and a crossword
 * archive DAO to RepositoryModule.Companion.provideCrosswordMiniArchivePuzzleRepository. create
 * wraps the two providers, and get resolves both on each call and forwards them to the static
 * provide method. That method returns the companion's repository after a null check. Its
 * ArchivePuzzleRepository<CrosswordPuzzle> result has the type that the progresses use case
 * factory in this package takes as its first provider.
 */
package com.peltador.games.data.library.di;

import com.peltador.games.data.library.database.dao.ArchiveCrosswordPuzzleDao;
import com.peltador.games.data.library.networking.api.GameNetworkAPI;
import com.peltador.games.data.library.repositories.archive.ArchivePuzzleRepository;
import com.peltador.games.data.library.repositories.archive.crossword.CrosswordPuzzle;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_Companion_ProvideCrosswordMiniArchivePuzzleRepositoryFactory implements Provider<ArchivePuzzleRepository<CrosswordPuzzle>> {
  private final Provider<GameNetworkAPI> gameNetworkAPIProvider;

  private final Provider<ArchiveCrosswordPuzzleDao> archiveCrosswordPuzzleDaoProvider;

  private RepositoryModule_Companion_ProvideCrosswordMiniArchivePuzzleRepositoryFactory(
      Provider<GameNetworkAPI> gameNetworkAPIProvider,
      Provider<ArchiveCrosswordPuzzleDao> archiveCrosswordPuzzleDaoProvider) {
    this.gameNetworkAPIProvider = gameNetworkAPIProvider;
    this.archiveCrosswordPuzzleDaoProvider = archiveCrosswordPuzzleDaoProvider;
  }

  @Override
  public ArchivePuzzleRepository<CrosswordPuzzle> get() {
    // No instance is cached, so each call asks both providers again and builds a fresh repository
    // unless the companion method returns a shared one.
    return provideCrosswordMiniArchivePuzzleRepository(gameNetworkAPIProvider.get(), archiveCrosswordPuzzleDaoProvider.get());
  }

  public static RepositoryModule_Companion_ProvideCrosswordMiniArchivePuzzleRepositoryFactory create(
      Provider<GameNetworkAPI> gameNetworkAPIProvider,
      Provider<ArchiveCrosswordPuzzleDao> archiveCrosswordPuzzleDaoProvider) {
    return new RepositoryModule_Companion_ProvideCrosswordMiniArchivePuzzleRepositoryFactory(gameNetworkAPIProvider, archiveCrosswordPuzzleDaoProvider);
  }

  public static ArchivePuzzleRepository<CrosswordPuzzle> provideCrosswordMiniArchivePuzzleRepository(
      GameNetworkAPI gameNetworkAPI, ArchiveCrosswordPuzzleDao archiveCrosswordPuzzleDao) {
    // A null from the companion raises a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(RepositoryModule.Companion.provideCrosswordMiniArchivePuzzleRepository(gameNetworkAPI, archiveCrosswordPuzzleDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
