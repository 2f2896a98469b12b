/*
 * Produces PuzzleOracleRx objects for dependency injection from a single provider of
 * PuzzleOracleNetworkApiRx. get resolves that provider only when called and passes the result to
 * newInstance, so each call yields a new PuzzleOracleRx.
 */
package com.peltador.crossword.data.library.repositories.oracle;

import com.peltador.crossword.data.library.networking.api.legacyrx.PuzzleOracleNetworkApiRx;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PuzzleOracleRx_Factory implements Factory<PuzzleOracleRx> {
  private final Provider<PuzzleOracleNetworkApiRx> puzzleOracleNetworkAPIProvider;

  public PuzzleOracleRx_Factory(
      Provider<PuzzleOracleNetworkApiRx> puzzleOracleNetworkAPIProvider) {
    this.puzzleOracleNetworkAPIProvider = puzzleOracleNetworkAPIProvider;
  }

  @Override
  public PuzzleOracleRx get() {
    return newInstance(puzzleOracleNetworkAPIProvider.get());
  }

  public static PuzzleOracleRx_Factory create(
      Provider<PuzzleOracleNetworkApiRx> puzzleOracleNetworkAPIProvider) {
    return new PuzzleOracleRx_Factory(puzzleOracleNetworkAPIProvider);
  }

  /**
   * Bypasses the provider entirely, for use when the network API instance is already in hand, such
   * as in a test.
   */
  public static PuzzleOracleRx newInstance(PuzzleOracleNetworkApiRx puzzleOracleNetworkApi) {
    return new PuzzleOracleRx(puzzleOracleNetworkApi);
  }
}
