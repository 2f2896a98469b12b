/*
 * Provides the daily archive's ArchivePuzzleRepository<CrosswordPuzzle> by passing a
 * GameNetworkAPI and an ArchiveCrosswordPuzzleDao to RepositoryModule.Companion. create stores the
 * two providers. get resolves them and calls the static
 * provideCrosswordDailyArchivePuzzleRepository, which invokes the companion method and runs the
 * repository through Preconditions.c. The Midi factory takes the same two input types and returns
 * the same type, but it calls a different companion method.
 */
package com.peltador.games.data.library.di;

import com.peltador.games.data.library.database.dao.ArchiveCrosswordPuzzleDao;
import com.peltador.games.data.library.networking.api.GameNetworkAPI;
import com.peltador.games.data.library.repositories.archive.ArchivePuzzleRepository;
import com.peltador.games.data.library.repositories.archive.crossword.CrosswordPuzzle;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_Companion_ProvideCrosswordDailyArchivePuzzleRepositoryFactory implements Provider<ArchivePuzzleRepository<CrosswordPuzzle>> {
  private final Provider<GameNetworkAPI> gameNetworkAPIProvider;

  private final Provider<ArchiveCrosswordPuzzleDao> archiveCrosswordPuzzleDaoProvider;

  private RepositoryModule_Companion_ProvideCrosswordDailyArchivePuzzleRepositoryFactory(
      Provider<GameNetworkAPI> gameNetworkAPIProvider,
      Provider<ArchiveCrosswordPuzzleDao> archiveCrosswordPuzzleDaoProvider) {
    this.gameNetworkAPIProvider = gameNetworkAPIProvider;
    this.archiveCrosswordPuzzleDaoProvider = archiveCrosswordPuzzleDaoProvider;
  }

  @Override
  public ArchivePuzzleRepository<CrosswordPuzzle> get() {
    // The network API is fetched before the DAO, following Java's left-to-right argument
    // evaluation. No repository is kept here, so each get call builds its inputs again and asks
    // the companion again.
    return provideCrosswordDailyArchivePuzzleRepository(gameNetworkAPIProvider.get(), archiveCrosswordPuzzleDaoProvider.get());
  }

  public static RepositoryModule_Companion_ProvideCrosswordDailyArchivePuzzleRepositoryFactory create(
      Provider<GameNetworkAPI> gameNetworkAPIProvider,
      Provider<ArchiveCrosswordPuzzleDao> archiveCrosswordPuzzleDaoProvider) {
    return new RepositoryModule_Companion_ProvideCrosswordDailyArchivePuzzleRepositoryFactory(gameNetworkAPIProvider, archiveCrosswordPuzzleDaoProvider);
  }

  /**
   * This is callable directly with ready dependencies. Its result type is identical to the Midi
   * variant, so callers must pick the right static method rather than rely on the type.
   */
  public static ArchivePuzzleRepository<CrosswordPuzzle> provideCrosswordDailyArchivePuzzleRepository(
      GameNetworkAPI gameNetworkAPI, ArchiveCrosswordPuzzleDao archiveCrosswordPuzzleDao) {
    ArchivePuzzleRepository<CrosswordPuzzle> repository = RepositoryModule.Companion.provideCrosswordDailyArchivePuzzleRepository(gameNetworkAPI, archiveCrosswordPuzzleDao);
    Preconditions.c(repository);
    return repository;
  }
}
