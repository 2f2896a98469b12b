/*
 * Provides GetWelcomePuzzleInfoUseCaseImpl objects, built from a GameStateDao, a GameDatabaseDao
 * and a coroutine dispatcher. Each get() asks the three providers for values and passes them by
 * position to newInstance, which calls the use case constructor. The factory holds only providers
 * and creates a new use case on each call.
 */
package com.peltador.crossword.data.library.repositories.welcomeMoment;

import com.peltador.crossword.data.library.database.dao.GameDatabaseDao;
import com.peltador.crossword.data.library.database.dao.GameStateDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class GetWelcomePuzzleInfoUseCaseImpl_Factory implements Factory<GetWelcomePuzzleInfoUseCaseImpl> {
  private final Provider<GameStateDao> gameStateDaoProvider;

  private final Provider<GameDatabaseDao> gameDatabaseDaoProvider;

  // Supplies the CoroutineDispatcher passed as the use case's ioDispatcher; this factory takes
  // whatever dispatcher the binding yields and does not choose a thread pool itself.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GetWelcomePuzzleInfoUseCaseImpl_Factory(Provider<GameStateDao> gameStateDaoProvider,
      Provider<GameDatabaseDao> gameDatabaseDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.gameStateDaoProvider = gameStateDaoProvider;
    this.gameDatabaseDaoProvider = gameDatabaseDaoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetWelcomePuzzleInfoUseCaseImpl get() {
    return newInstance(gameStateDaoProvider.get(), gameDatabaseDaoProvider.get(), ioDispatcherProvider.get());
  }

  public static GetWelcomePuzzleInfoUseCaseImpl_Factory create(
      Provider<GameStateDao> gameStateDaoProvider, Provider<GameDatabaseDao> gameDatabaseDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetWelcomePuzzleInfoUseCaseImpl_Factory(gameStateDaoProvider, gameDatabaseDaoProvider, ioDispatcherProvider);
  }

  // This method works without the dependency graph, for example with a test dispatcher in place of
  // the one the graph would provide.
  public static GetWelcomePuzzleInfoUseCaseImpl newInstance(GameStateDao gameStateDao,
      GameDatabaseDao gameDatabaseDao, CoroutineDispatcher ioDispatcher) {
    return new GetWelcomePuzzleInfoUseCaseImpl(gameStateDao, gameDatabaseDao, ioDispatcher);
  }
}
