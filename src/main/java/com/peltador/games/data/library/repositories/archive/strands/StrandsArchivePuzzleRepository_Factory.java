/*
 * Builds StrandsArchivePuzzleRepository objects for dependency injection from a network API
 * provider and a puzzle DAO provider. create wraps the two providers in a factory. Each get call
 * pulls one value from each provider and passes both to newInstance, which calls the repository
 * constructor.
 */
package com.peltador.games.data.library.repositories.archive.strands;

import com.peltador.games.data.library.database.dao.StrandsPuzzleDao;
import com.peltador.games.data.library.networking.api.GameNetworkAPI;

import dagger.internal.Provider;

public final class StrandsArchivePuzzleRepository_Factory implements Provider {
  private final Provider<GameNetworkAPI> gameNetworkAPIProvider;

  private final Provider<StrandsPuzzleDao> strandsPuzzleDaoProvider;

  /**
   * Private, so factories come only from create. The providers are stored as given and are not
   * called until get runs.
   */
  private StrandsArchivePuzzleRepository_Factory(Provider<GameNetworkAPI> gameNetworkAPIProvider,
      Provider<StrandsPuzzleDao> strandsPuzzleDaoProvider) {
    this.gameNetworkAPIProvider = gameNetworkAPIProvider;
    this.strandsPuzzleDaoProvider = strandsPuzzleDaoProvider;
  }

  @Override
  public StrandsArchivePuzzleRepository get() {
    // Java evaluates arguments left to right, so the API provider is asked before the DAO
    // provider. newInstance uses new, so every call returns a distinct repository.
    return newInstance(gameNetworkAPIProvider.get(), strandsPuzzleDaoProvider.get());
  }

  public static StrandsArchivePuzzleRepository_Factory create(
      Provider<GameNetworkAPI> gameNetworkAPIProvider,
      Provider<StrandsPuzzleDao> strandsPuzzleDaoProvider) {
    return new StrandsArchivePuzzleRepository_Factory(gameNetworkAPIProvider, strandsPuzzleDaoProvider);
  }

  public static StrandsArchivePuzzleRepository newInstance(GameNetworkAPI gameNetworkAPI,
      StrandsPuzzleDao strandsPuzzleDao) {
    return new StrandsArchivePuzzleRepository(gameNetworkAPI, strandsPuzzleDao);
  }
}
