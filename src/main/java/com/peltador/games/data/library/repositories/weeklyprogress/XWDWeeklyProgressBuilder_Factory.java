/*
 * Builds XWDWeeklyProgressBuilder for Dagger from five providers: three crossword archive
 * repositories labelled midi, mini and daily, a CrosswordPuzzleProgressRepository and a
 * CoroutineDispatcher. create stores the providers, get resolves all five on every call, and
 * newInstance passes them to the builder's constructor, so each get yields a new builder. The
 * three archive providers share one type, so only their position keeps them apart.
 */
package com.peltador.games.data.library.repositories.weeklyprogress;

import com.peltador.games.data.library.repositories.archive.ArchivePuzzleRepository;
import com.peltador.games.data.library.repositories.archive.crossword.CrosswordPuzzle;
import com.peltador.games.data.library.repositories.gamesstate.CrosswordPuzzleProgressRepository;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class XWDWeeklyProgressBuilder_Factory implements Provider<XWDWeeklyProgressBuilder> {
  /**
   * Same type as the mini and daily providers below; the compiler cannot catch a swap, so the
   * argument order in create, get and newInstance must match the builder's constructor.
   */
  private final Provider<ArchivePuzzleRepository<CrosswordPuzzle>> midiArchiveRepositoryProvider;

  private final Provider<ArchivePuzzleRepository<CrosswordPuzzle>> miniArchiveRepositoryProvider;

  private final Provider<ArchivePuzzleRepository<CrosswordPuzzle>> dailyArchiveRepositoryProvider;

  private final Provider<CrosswordPuzzleProgressRepository> progressRepositoryProvider;

  /**
   * Any CoroutineDispatcher binding fits this type; which dispatcher arrives depends entirely on
   * the provider passed to create.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private XWDWeeklyProgressBuilder_Factory(
      Provider<ArchivePuzzleRepository<CrosswordPuzzle>> midiArchiveRepositoryProvider,
      Provider<ArchivePuzzleRepository<CrosswordPuzzle>> miniArchiveRepositoryProvider,
      Provider<ArchivePuzzleRepository<CrosswordPuzzle>> dailyArchiveRepositoryProvider,
      Provider<CrosswordPuzzleProgressRepository> progressRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.midiArchiveRepositoryProvider = midiArchiveRepositoryProvider;
    this.miniArchiveRepositoryProvider = miniArchiveRepositoryProvider;
    this.dailyArchiveRepositoryProvider = dailyArchiveRepositoryProvider;
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public XWDWeeklyProgressBuilder get() {
    // Example: if create received providers A, B and C for midi, mini and daily, the builder gets
    // A's repository first, B's second and C's third; passing B first would still compile but put
    // the mini repository into the midi slot.
    return newInstance(midiArchiveRepositoryProvider.get(), miniArchiveRepositoryProvider.get(), dailyArchiveRepositoryProvider.get(), progressRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static XWDWeeklyProgressBuilder_Factory create(
      Provider<ArchivePuzzleRepository<CrosswordPuzzle>> midiArchiveRepositoryProvider,
      Provider<ArchivePuzzleRepository<CrosswordPuzzle>> miniArchiveRepositoryProvider,
      Provider<ArchivePuzzleRepository<CrosswordPuzzle>> dailyArchiveRepositoryProvider,
      Provider<CrosswordPuzzleProgressRepository> progressRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new XWDWeeklyProgressBuilder_Factory(midiArchiveRepositoryProvider, miniArchiveRepositoryProvider, dailyArchiveRepositoryProvider, progressRepositoryProvider, ioDispatcherProvider);
  }

  public static XWDWeeklyProgressBuilder newInstance(
      ArchivePuzzleRepository<CrosswordPuzzle> midiArchiveRepository,
      ArchivePuzzleRepository<CrosswordPuzzle> miniArchiveRepository,
      ArchivePuzzleRepository<CrosswordPuzzle> dailyArchiveRepository,
      CrosswordPuzzleProgressRepository progressRepository, CoroutineDispatcher ioDispatcher) {
    return new XWDWeeklyProgressBuilder(midiArchiveRepository, miniArchiveRepository, dailyArchiveRepository, progressRepository, ioDispatcher);
  }
}
