/*
 * Builds GetWelcomePuzzleInfoUseCaseImpl for Dagger from a CrosswordProgressDao, a GameDatabaseDao
 * and a CoroutineDispatcher. The private constructor makes create the entry point. Each get
 * resolves all three providers from left to right and hands the results to newInstance, so every
 * call yields a new use case object.
 */
package com.peltador.games.data.library.repositories.welcomeMoment;

import com.peltador.games.data.library.database.dao.CrosswordProgressDao;
import com.peltador.games.data.library.database.dao.GameDatabaseDao;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetWelcomePuzzleInfoUseCaseImpl_Factory implements Provider<GetWelcomePuzzleInfoUseCaseImpl> {
  private final Provider<CrosswordProgressDao> crosswordProgressDaoProvider;

  private final Provider<GameDatabaseDao> gameDatabaseDaoProvider;

  /**
   * Because this is typed only as CoroutineDispatcher, which dispatcher the use case receives is
   * set by the provider given to create.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private GetWelcomePuzzleInfoUseCaseImpl_Factory(
      Provider<CrosswordProgressDao> crosswordProgressDaoProvider,
      Provider<GameDatabaseDao> gameDatabaseDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.crosswordProgressDaoProvider = crosswordProgressDaoProvider;
    this.gameDatabaseDaoProvider = gameDatabaseDaoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetWelcomePuzzleInfoUseCaseImpl get() {
    return newInstance(crosswordProgressDaoProvider.get(), gameDatabaseDaoProvider.get(), ioDispatcherProvider.get());
  }

  public static GetWelcomePuzzleInfoUseCaseImpl_Factory create(
      Provider<CrosswordProgressDao> crosswordProgressDaoProvider,
      Provider<GameDatabaseDao> gameDatabaseDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetWelcomePuzzleInfoUseCaseImpl_Factory(crosswordProgressDaoProvider, gameDatabaseDaoProvider, ioDispatcherProvider);
  }

  public static GetWelcomePuzzleInfoUseCaseImpl newInstance(
      CrosswordProgressDao crosswordProgressDao, GameDatabaseDao gameDatabaseDao,
      CoroutineDispatcher ioDispatcher) {
    // No provider is consulted here, so a caller that already holds the DAOs and the dispatcher
    // can build the use case without Dagger.
    return new GetWelcomePuzzleInfoUseCaseImpl(crosswordProgressDao, gameDatabaseDao, ioDispatcher);
  }
}
