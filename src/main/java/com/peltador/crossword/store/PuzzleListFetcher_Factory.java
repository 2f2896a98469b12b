/*
 * Dagger factory that assembles a new PuzzleListFetcher from four injected providers on every get
 * call.
 */
package com.peltador.crossword.store;

import com.google.gson.Gson;
import com.peltador.crossword.util.NytsCookieProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PuzzleListFetcher_Factory implements Factory<PuzzleListFetcher> {
  private final Provider<PuzzleItemNetworkDAO> puzzleItemNetworkDAOProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<NytsCookieProvider> nytsCookieProvider;
  private final Provider<ResponseToBufferedSourceMap> responseToBufferedSourceMapProvider;

  public PuzzleListFetcher_Factory(
      Provider<PuzzleItemNetworkDAO> puzzleItemNetworkDAOProvider,
      Provider<Gson> gsonProvider,
      Provider<NytsCookieProvider> nytsCookieProvider,
      Provider<ResponseToBufferedSourceMap> responseToBufferedSourceMapProvider) {
    // The asserts only run when assertions are enabled, so otherwise a null provider is stored and
    // fails later in get.
    assert puzzleItemNetworkDAOProvider != null;
    this.puzzleItemNetworkDAOProvider = puzzleItemNetworkDAOProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert nytsCookieProvider != null;
    this.nytsCookieProvider = nytsCookieProvider;
    assert responseToBufferedSourceMapProvider != null;
    this.responseToBufferedSourceMapProvider = responseToBufferedSourceMapProvider;
  }

  @Override
  public PuzzleListFetcher get() {
    return new PuzzleListFetcher(
        puzzleItemNetworkDAOProvider.get(),
        gsonProvider.get(),
        nytsCookieProvider.get(),
        responseToBufferedSourceMapProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor but returns the result typed as
   * Factory.
   */
  public static Factory<PuzzleListFetcher> create(
      Provider<PuzzleItemNetworkDAO> puzzleItemNetworkDAOProvider,
      Provider<Gson> gsonProvider,
      Provider<NytsCookieProvider> nytsCookieProvider,
      Provider<ResponseToBufferedSourceMap> responseToBufferedSourceMapProvider) {
    return new PuzzleListFetcher_Factory(
        puzzleItemNetworkDAOProvider,
        gsonProvider,
        nytsCookieProvider,
        responseToBufferedSourceMapProvider);
  }
}
