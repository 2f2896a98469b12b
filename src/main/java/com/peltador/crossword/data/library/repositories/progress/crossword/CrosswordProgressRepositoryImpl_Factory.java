/*
 * Builds CrosswordProgressRepositoryImpl for dependency injection from five providers: a
 * SubauthDataProvider, the game network API, the game-state and commit-log DAOs, and a
 * CoroutineDispatcher. The providers are stored at construction and resolved only inside get, in
 * parameter order, before newInstance runs the repository constructor. Every get call yields a
 * separate repository. create and newInstance are static counterparts of the factory constructor
 * and the repository constructor.
 */
package com.peltador.crossword.data.library.repositories.progress.crossword;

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
public final class CrosswordProgressRepositoryImpl_Factory implements Factory<CrosswordProgressRepositoryImpl> {
  private final Provider<SubauthDataProvider> subauthDataProvider;

  private final Provider<GameNetworkAPI> gameNetworkAPIProvider;

  private final Provider<GameStateDao> gameStateDaoProvider;

  private final Provider<CommitLogDao> commitLogDaoProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CrosswordProgressRepositoryImpl_Factory(
      Provider<SubauthDataProvider> subauthDataProvider,
      Provider<GameNetworkAPI> gameNetworkAPIProvider, Provider<GameStateDao> gameStateDaoProvider,
      Provider<CommitLogDao> commitLogDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.subauthDataProvider = subauthDataProvider;
    this.gameNetworkAPIProvider = gameNetworkAPIProvider;
    this.gameStateDaoProvider = gameStateDaoProvider;
    this.commitLogDaoProvider = commitLogDaoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CrosswordProgressRepositoryImpl get() {
    // Makes five lookups per call, subauth first and the dispatcher last. Nothing is cached, so
    // each call queries every provider again.
    return newInstance(subauthDataProvider.get(), gameNetworkAPIProvider.get(), gameStateDaoProvider.get(), commitLogDaoProvider.get(), ioDispatcherProvider.get());
  }

  public static CrosswordProgressRepositoryImpl_Factory create(
      Provider<SubauthDataProvider> subauthDataProvider,
      Provider<GameNetworkAPI> gameNetworkAPIProvider, Provider<GameStateDao> gameStateDaoProvider,
      Provider<CommitLogDao> commitLogDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CrosswordProgressRepositoryImpl_Factory(subauthDataProvider, gameNetworkAPIProvider, gameStateDaoProvider, commitLogDaoProvider, ioDispatcherProvider);
  }

  /**
   * Accepts resolved values directly, which lets a test pass its own dispatcher and DAOs.
   */
  public static CrosswordProgressRepositoryImpl newInstance(
      SubauthDataProvider subauthDataProvider, GameNetworkAPI gameNetworkAPI,
      GameStateDao gameStateDao, CommitLogDao commitLogDao, CoroutineDispatcher ioDispatcher) {
    return new CrosswordProgressRepositoryImpl(subauthDataProvider, gameNetworkAPI, gameStateDao, commitLogDao, ioDispatcher);
  }
}
