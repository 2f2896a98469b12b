/*
 * Produces PuzzlePreloader instances from a GamePreloaderRx, a GameDatabaseDao and a coroutine
 * dispatcher. get resolves the three providers and hands the values to newInstance, which calls
 * the constructor. Nothing is cached, so each get yields a new preloader.
 * GameDataInitializer_Factory takes a PuzzlePreloader provider, so this factory can sit behind
 * that dependency.
 */
package com.peltador.crossword.data.library.repositories;

import com.peltador.crossword.data.library.database.dao.GameDatabaseDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PuzzlePreloader_Factory implements Factory<PuzzlePreloader> {
  private final Provider<GamePreloaderRx> gamePreloaderRxProvider;

  private final Provider<GameDatabaseDao> gameDatabaseDaoProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Only references to the providers are kept here; no dependency is created until get is called.
  public PuzzlePreloader_Factory(Provider<GamePreloaderRx> gamePreloaderRxProvider,
      Provider<GameDatabaseDao> gameDatabaseDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.gamePreloaderRxProvider = gamePreloaderRxProvider;
    this.gameDatabaseDaoProvider = gameDatabaseDaoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PuzzlePreloader get() {
    // Resolution order is the Rx preloader, then the DAO, then the dispatcher, matching the
    // constructor's parameter order.
    return newInstance(gamePreloaderRxProvider.get(), gameDatabaseDaoProvider.get(), ioDispatcherProvider.get());
  }

  public static PuzzlePreloader_Factory create(
      Provider<GamePreloaderRx> gamePreloaderRxProvider,
      Provider<GameDatabaseDao> gameDatabaseDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PuzzlePreloader_Factory(gamePreloaderRxProvider, gameDatabaseDaoProvider, ioDispatcherProvider);
  }

  public static PuzzlePreloader newInstance(GamePreloaderRx gamePreloaderRx,
      GameDatabaseDao gameDatabaseDao, CoroutineDispatcher ioDispatcher) {
    // Lets a caller that already holds all three values build a preloader without going through
    // providers.
    return new PuzzlePreloader(gamePreloaderRx, gameDatabaseDao, ioDispatcher);
  }
}
