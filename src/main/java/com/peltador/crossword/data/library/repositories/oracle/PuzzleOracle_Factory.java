/*
 * Produces PuzzleOracle objects for dependency injection from one provider of
 * PuzzleOracleNetworkApi, a type imported from the games package rather than the Rx variant used
 * by PuzzleOracleRx_Factory. The provider is resolved only when get runs, and each get returns a
 * newly constructed PuzzleOracle.
 */
package com.peltador.crossword.data.library.repositories.oracle;

import com.peltador.games.data.library.networking.api.PuzzleOracleNetworkApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PuzzleOracle_Factory implements Factory<PuzzleOracle> {
  private final Provider<PuzzleOracleNetworkApi> puzzleOracleNetworkAPIProvider;

  public PuzzleOracle_Factory(
      Provider<PuzzleOracleNetworkApi> puzzleOracleNetworkAPIProvider) {
    this.puzzleOracleNetworkAPIProvider = puzzleOracleNetworkAPIProvider;
  }

  @Override
  public PuzzleOracle get() {
    // Makes one provider lookup per call, and this factory caches no instance.
    return newInstance(puzzleOracleNetworkAPIProvider.get());
  }

  public static PuzzleOracle_Factory create(
      Provider<PuzzleOracleNetworkApi> puzzleOracleNetworkAPIProvider) {
    return new PuzzleOracle_Factory(puzzleOracleNetworkAPIProvider);
  }

  public static PuzzleOracle newInstance(PuzzleOracleNetworkApi puzzleOracleNetworkApi) {
    return new PuzzleOracle(puzzleOracleNetworkApi);
  }
}
