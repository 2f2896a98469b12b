/*
 * Builds ActivePuzzleRepositoryImpl objects for dependency injection from a game-home network API
 * and an active-puzzles DAO. The constructor and create only store the two providers, so nothing
 * is resolved until get runs. get pulls one value from each provider and hands both to
 * newInstance, which means each get call constructs a fresh repository.
 */
package com.peltador.crossword.data.library.repositories.home;

import com.peltador.crossword.data.library.database.dao.ActivePuzzlesDao;
import com.peltador.crossword.data.library.networking.api.GameHomeApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivePuzzleRepositoryImpl_Factory implements Factory<ActivePuzzleRepositoryImpl> {
  private final Provider<GameHomeApi> gameHomeApiProvider;

  private final Provider<ActivePuzzlesDao> activePuzzlesDaoProvider;

  public ActivePuzzleRepositoryImpl_Factory(Provider<GameHomeApi> gameHomeApiProvider,
      Provider<ActivePuzzlesDao> activePuzzlesDaoProvider) {
    this.gameHomeApiProvider = gameHomeApiProvider;
    this.activePuzzlesDaoProvider = activePuzzlesDaoProvider;
  }

  @Override
  public ActivePuzzleRepositoryImpl get() {
    // Arguments evaluate left to right, so the API provider is queried before the DAO provider on
    // every call.
    return newInstance(gameHomeApiProvider.get(), activePuzzlesDaoProvider.get());
  }

  public static ActivePuzzleRepositoryImpl_Factory create(Provider<GameHomeApi> gameHomeApiProvider,
      Provider<ActivePuzzlesDao> activePuzzlesDaoProvider) {
    return new ActivePuzzleRepositoryImpl_Factory(gameHomeApiProvider, activePuzzlesDaoProvider);
  }

  public static ActivePuzzleRepositoryImpl newInstance(GameHomeApi gameHomeApi,
      ActivePuzzlesDao activePuzzlesDao) {
    return new ActivePuzzleRepositoryImpl(gameHomeApi, activePuzzlesDao);
  }
}
