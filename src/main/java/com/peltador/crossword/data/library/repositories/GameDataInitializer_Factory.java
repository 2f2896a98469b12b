/*
 * Assembles a GameDataInitializer from six dependencies: a puzzle preloader, the game state and
 * commit log DAOs, the game network API, a subauth data provider and a coroutine dispatcher. The
 * factory stores one provider per dependency. get resolves all six in constructor order and passes
 * them to newInstance, which calls the constructor, so every get builds a new initializer. create
 * is the path the component takes, and newInstance serves callers that already hold resolved
 * values.
 */
package com.peltador.crossword.data.library.repositories;

import com.peltador.crossword.data.library.database.dao.CommitLogDao;
import com.peltador.crossword.data.library.database.dao.GameStateDao;
import com.peltador.crossword.data.library.networking.api.GameNetworkAPI;
import com.peltador.crossword.data.library.providers.SubauthDataProvider;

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
public final class GameDataInitializer_Factory implements Factory<GameDataInitializer> {
  // If this is backed by PuzzlePreloader_Factory alone, each call to that factory's get builds a
  // new PuzzlePreloader.
  private final Provider<PuzzlePreloader> puzzlePreloaderProvider;

  private final Provider<GameStateDao> gameStateDaoProvider;

  private final Provider<CommitLogDao> commitLogDaoProvider;

  private final Provider<GameNetworkAPI> networkAPIProvider;

  private final Provider<SubauthDataProvider> subauthDataProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Only references to the providers are kept; constructing the factory resolves nothing, so
  // dependency creation is deferred to get.
  public GameDataInitializer_Factory(Provider<PuzzlePreloader> puzzlePreloaderProvider,
      Provider<GameStateDao> gameStateDaoProvider, Provider<CommitLogDao> commitLogDaoProvider,
      Provider<GameNetworkAPI> networkAPIProvider, Provider<SubauthDataProvider> subauthDataProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.puzzlePreloaderProvider = puzzlePreloaderProvider;
    this.gameStateDaoProvider = gameStateDaoProvider;
    this.commitLogDaoProvider = commitLogDaoProvider;
    this.networkAPIProvider = networkAPIProvider;
    this.subauthDataProvider = subauthDataProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GameDataInitializer get() {
    // The six get calls run left to right in the order the constructor expects. None of the
    // results are kept, so a second get resolves every dependency again.
    return newInstance(puzzlePreloaderProvider.get(), gameStateDaoProvider.get(), commitLogDaoProvider.get(), networkAPIProvider.get(), subauthDataProvider.get(), ioDispatcherProvider.get());
  }

  public static GameDataInitializer_Factory create(
      Provider<PuzzlePreloader> puzzlePreloaderProvider,
      Provider<GameStateDao> gameStateDaoProvider, Provider<CommitLogDao> commitLogDaoProvider,
      Provider<GameNetworkAPI> networkAPIProvider,
      Provider<SubauthDataProvider> subauthDataProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GameDataInitializer_Factory(puzzlePreloaderProvider, gameStateDaoProvider, commitLogDaoProvider, networkAPIProvider, subauthDataProvider, ioDispatcherProvider);
  }

  public static GameDataInitializer newInstance(PuzzlePreloader puzzlePreloader,
      GameStateDao gameStateDao, CommitLogDao commitLogDao, GameNetworkAPI networkAPI,
      SubauthDataProvider subauthDataProvider, CoroutineDispatcher ioDispatcher) {
    // Arguments pass purely by position, so this order must stay aligned with the
    // GameDataInitializer constructor.
    return new GameDataInitializer(puzzlePreloader, gameStateDao, commitLogDao, networkAPI, subauthDataProvider, ioDispatcher);
  }
}
