/*
 * Builds CrosswordArchiveStreaksRepositoryImpl objects for dependency injection from six
 * providers. These are the streak network API, a SubauthDataProvider, the archive streak DAO, and
 * three archive puzzle repositories for daily, midi and mini puzzles. Each get call draws one
 * value from every provider in field order and passes them to newInstance. newInstance calls the
 * constructor with the same order.
 */
package com.peltador.games.data.library.repositories.streaks;

import com.peltador.games.data.library.database.dao.CrosswordArchiveStreakDao;
import com.peltador.games.data.library.networking.api.StreakNetworkAPI;
import com.peltador.games.data.library.providers.SubauthDataProvider;
import com.peltador.games.data.library.repositories.archive.ArchivePuzzleRepository;
import com.peltador.games.data.library.repositories.archive.crossword.CrosswordPuzzle;

import dagger.internal.Provider;

public final class CrosswordArchiveStreaksRepositoryImpl_Factory implements Provider<CrosswordArchiveStreaksRepositoryImpl> {
  private final Provider<StreakNetworkAPI> streakNetworkAPIProvider;

  /**
   * Despite its name, this field holds a Provider of SubauthDataProvider, not the
   * SubauthDataProvider itself. The value is only obtained inside get.
   */
  private final Provider<SubauthDataProvider> subauthDataProvider;

  private final Provider<CrosswordArchiveStreakDao> crosswordArchiveStreakDaoProvider;

  /**
   * The three archive repository providers share one type, ArchivePuzzleRepository of
   * CrosswordPuzzle. Swapping daily, midi or mini anywhere in the constructor, create or
   * newInstance would still compile but would hand the wrong puzzle archive to the repository.
   * Only the parameter position tells them apart.
   */
  private final Provider<ArchivePuzzleRepository<CrosswordPuzzle>> dailyArchivePuzzleRepositoryProvider;

  private final Provider<ArchivePuzzleRepository<CrosswordPuzzle>> midiArchivePuzzleRepositoryProvider;

  private final Provider<ArchivePuzzleRepository<CrosswordPuzzle>> miniArchivePuzzleRepositoryProvider;

  private CrosswordArchiveStreaksRepositoryImpl_Factory(
      Provider<StreakNetworkAPI> streakNetworkAPIProvider,
      Provider<SubauthDataProvider> subauthDataProvider,
      Provider<CrosswordArchiveStreakDao> crosswordArchiveStreakDaoProvider,
      Provider<ArchivePuzzleRepository<CrosswordPuzzle>> dailyArchivePuzzleRepositoryProvider,
      Provider<ArchivePuzzleRepository<CrosswordPuzzle>> midiArchivePuzzleRepositoryProvider,
      Provider<ArchivePuzzleRepository<CrosswordPuzzle>> miniArchivePuzzleRepositoryProvider) {
    this.streakNetworkAPIProvider = streakNetworkAPIProvider;
    this.subauthDataProvider = subauthDataProvider;
    this.crosswordArchiveStreakDaoProvider = crosswordArchiveStreakDaoProvider;
    this.dailyArchivePuzzleRepositoryProvider = dailyArchivePuzzleRepositoryProvider;
    this.midiArchivePuzzleRepositoryProvider = midiArchivePuzzleRepositoryProvider;
    this.miniArchivePuzzleRepositoryProvider = miniArchivePuzzleRepositoryProvider;
  }

  /**
   * Queries all six providers on every call, left to right, and keeps no result. Whether the DAO,
   * API or repositories are shared across calls depends only on the providers' scopes.
   */
  @Override
  public CrosswordArchiveStreaksRepositoryImpl get() {
    return newInstance(streakNetworkAPIProvider.get(), subauthDataProvider.get(), crosswordArchiveStreakDaoProvider.get(), dailyArchivePuzzleRepositoryProvider.get(), midiArchivePuzzleRepositoryProvider.get(), miniArchivePuzzleRepositoryProvider.get());
  }

  /**
   * The only way to obtain the factory, since its constructor is private. The argument order is
   * daily, then midi, then mini, and must be kept.
   */
  public static CrosswordArchiveStreaksRepositoryImpl_Factory create(
      Provider<StreakNetworkAPI> streakNetworkAPIProvider,
      Provider<SubauthDataProvider> subauthDataProvider,
      Provider<CrosswordArchiveStreakDao> crosswordArchiveStreakDaoProvider,
      Provider<ArchivePuzzleRepository<CrosswordPuzzle>> dailyArchivePuzzleRepositoryProvider,
      Provider<ArchivePuzzleRepository<CrosswordPuzzle>> midiArchivePuzzleRepositoryProvider,
      Provider<ArchivePuzzleRepository<CrosswordPuzzle>> miniArchivePuzzleRepositoryProvider) {
    return new CrosswordArchiveStreaksRepositoryImpl_Factory(streakNetworkAPIProvider, subauthDataProvider, crosswordArchiveStreakDaoProvider, dailyArchivePuzzleRepositoryProvider, midiArchivePuzzleRepositoryProvider, miniArchivePuzzleRepositoryProvider);
  }

  /**
   * Builds the repository straight from supplied dependencies without touching any provider. The
   * three archive repositories must come in daily, midi, mini order.
   */
  public static CrosswordArchiveStreaksRepositoryImpl newInstance(
      StreakNetworkAPI streakNetworkAPI, SubauthDataProvider subauthDataProvider,
      CrosswordArchiveStreakDao crosswordArchiveStreakDao,
      ArchivePuzzleRepository<CrosswordPuzzle> dailyArchivePuzzleRepository,
      ArchivePuzzleRepository<CrosswordPuzzle> midiArchivePuzzleRepository,
      ArchivePuzzleRepository<CrosswordPuzzle> miniArchivePuzzleRepository) {
    return new CrosswordArchiveStreaksRepositoryImpl(streakNetworkAPI, subauthDataProvider, crosswordArchiveStreakDao, dailyArchivePuzzleRepository, midiArchivePuzzleRepository, miniArchivePuzzleRepository);
  }
}
