/*
 * Provides the midi archive's ArchivePuzzleRepository<CrosswordPuzzle> from a GameNetworkAPI and
 * an ArchiveCrosswordPuzzleDao. create stores the two providers. get resolves them and calls the
 * static provideCrosswordMidiArchivePuzzleRepository, which calls RepositoryModule.Companion and
 * passes the result through Preconditions.c. It differs from the Daily factory only in which
 * companion method it invokes.
 */
package com.peltador.games.data.library.di;

import com.peltador.games.data.library.database.dao.ArchiveCrosswordPuzzleDao;
import com.peltador.games.data.library.networking.api.GameNetworkAPI;
import com.peltador.games.data.library.repositories.archive.ArchivePuzzleRepository;
import com.peltador.games.data.library.repositories.archive.crossword.CrosswordPuzzle;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_Companion_ProvideCrosswordMidiArchivePuzzleRepositoryFactory implements Provider<ArchivePuzzleRepository<CrosswordPuzzle>> {
  private final Provider<GameNetworkAPI> gameNetworkAPIProvider;

  private final Provider<ArchiveCrosswordPuzzleDao> archiveCrosswordPuzzleDaoProvider;

  private RepositoryModule_Companion_ProvideCrosswordMidiArchivePuzzleRepositoryFactory(
      Provider<GameNetworkAPI> gameNetworkAPIProvider,
      Provider<ArchiveCrosswordPuzzleDao> archiveCrosswordPuzzleDaoProvider) {
    this.gameNetworkAPIProvider = gameNetworkAPIProvider;
    this.archiveCrosswordPuzzleDaoProvider = archiveCrosswordPuzzleDaoProvider;
  }

  @Override
  public ArchivePuzzleRepository<CrosswordPuzzle> get() {
    // The network API is resolved before the DAO, by left-to-right evaluation. Each get call
    // fetches both again and asks the companion for a repository, so any sharing of one repository
    // is decided outside this factory.
    return provideCrosswordMidiArchivePuzzleRepository(gameNetworkAPIProvider.get(), archiveCrosswordPuzzleDaoProvider.get());
  }

  public static RepositoryModule_Companion_ProvideCrosswordMidiArchivePuzzleRepositoryFactory create(
      Provider<GameNetworkAPI> gameNetworkAPIProvider,
      Provider<ArchiveCrosswordPuzzleDao> archiveCrosswordPuzzleDaoProvider) {
    return new RepositoryModule_Companion_ProvideCrosswordMidiArchivePuzzleRepositoryFactory(gameNetworkAPIProvider, archiveCrosswordPuzzleDaoProvider);
  }

  /**
   * The return type is the same as the Daily repository's, so the compiler cannot tell the two
   * apart. Using the wrong static method would still type-check.
   */
  public static ArchivePuzzleRepository<CrosswordPuzzle> provideCrosswordMidiArchivePuzzleRepository(
      GameNetworkAPI gameNetworkAPI, ArchiveCrosswordPuzzleDao archiveCrosswordPuzzleDao) {
    ArchivePuzzleRepository<CrosswordPuzzle> repository = RepositoryModule.Companion.provideCrosswordMidiArchivePuzzleRepository(gameNetworkAPI, archiveCrosswordPuzzleDao);
    Preconditions.c(repository);
    return repository;
  }
}
