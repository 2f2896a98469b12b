/*
 * Produces PuzzleOracle objects backed by a PuzzleOracleNetworkApi. create keeps the API provider,
 * get asks it for an API on each call, and newInstance constructs a new PuzzleOracle around that
 * API.
 */
package com.peltador.games.data.library.repositories.oracle;

import com.peltador.games.data.library.networking.api.PuzzleOracleNetworkApi;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PuzzleOracle_Factory implements Provider<PuzzleOracle> {
  private final Provider<PuzzleOracleNetworkApi> puzzleOracleNetworkAPIProvider;

  private PuzzleOracle_Factory(
      Provider<PuzzleOracleNetworkApi> puzzleOracleNetworkAPIProvider) {
    this.puzzleOracleNetworkAPIProvider = puzzleOracleNetworkAPIProvider;
  }

  @Override
  public PuzzleOracle get() {
    return newInstance(puzzleOracleNetworkAPIProvider.get());
  }

  public static PuzzleOracle_Factory create(
      Provider<PuzzleOracleNetworkApi> puzzleOracleNetworkAPIProvider) {
    return new PuzzleOracle_Factory(puzzleOracleNetworkAPIProvider);
  }

  // Callers that already hold an API can use this directly and skip the provider lookup done in
  // get.
  public static PuzzleOracle newInstance(PuzzleOracleNetworkApi puzzleOracleNetworkAPI) {
    return new PuzzleOracle(puzzleOracleNetworkAPI);
  }
}
