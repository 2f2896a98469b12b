/*
 * Builds XWDWeeklyProgressPrefetcherImpl for Dagger from a progress builder, a PuzzleOracle and a
 * CoroutineDispatcher. get resolves the three providers in that order on every call and passes the
 * results to newInstance, which constructs a new prefetcher each time.
 */
package com.peltador.games.data.library.repositories.weeklyprogress;

import com.peltador.games.data.library.repositories.oracle.PuzzleOracle;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class XWDWeeklyProgressPrefetcherImpl_Factory implements Provider<XWDWeeklyProgressPrefetcherImpl> {
  /**
   * If this is itself an XWDWeeklyProgressBuilder_Factory, every prefetcher built here receives
   * its own new builder, and with it five fresh dependency lookups.
   */
  private final Provider<XWDWeeklyProgressBuilder> progressBuilderProvider;

  private final Provider<PuzzleOracle> puzzleOracleProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private XWDWeeklyProgressPrefetcherImpl_Factory(
      Provider<XWDWeeklyProgressBuilder> progressBuilderProvider,
      Provider<PuzzleOracle> puzzleOracleProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.progressBuilderProvider = progressBuilderProvider;
    this.puzzleOracleProvider = puzzleOracleProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public XWDWeeklyProgressPrefetcherImpl get() {
    return newInstance(progressBuilderProvider.get(), puzzleOracleProvider.get(), ioDispatcherProvider.get());
  }

  public static XWDWeeklyProgressPrefetcherImpl_Factory create(
      Provider<XWDWeeklyProgressBuilder> progressBuilderProvider,
      Provider<PuzzleOracle> puzzleOracleProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new XWDWeeklyProgressPrefetcherImpl_Factory(progressBuilderProvider, puzzleOracleProvider, ioDispatcherProvider);
  }

  /**
   * Takes resolved dependencies directly and skips the providers; the three parameter types
   * differ, so the compiler enforces their order.
   */
  public static XWDWeeklyProgressPrefetcherImpl newInstance(
      XWDWeeklyProgressBuilder progressBuilder, PuzzleOracle puzzleOracle,
      CoroutineDispatcher ioDispatcher) {
    return new XWDWeeklyProgressPrefetcherImpl(progressBuilder, puzzleOracle, ioDispatcher);
  }
}
