/*
 * Assembles PuzzleListFetcher instances from four dependencies: the puzzle item network API, a
 * Gson, a SubauthDataProvider and a ResponseToBufferedSourceMap. The constructor only stores the
 * providers. get() resolves each of them on every call, in that order, and routes the values
 * through newInstance to the fetcher's constructor. Because no result is kept, repeated get()
 * calls build separate fetchers.
 */
package com.peltador.crossword.data.library.repositories.store;

import com.google.gson.Gson;
import com.peltador.crossword.data.library.networking.api.PuzzleItemNetworkAPI;
import com.peltador.crossword.data.library.providers.SubauthDataProvider;
import com.peltador.games.data.library.repositories.store.ResponseToBufferedSourceMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PuzzleListFetcher_Factory implements Factory<PuzzleListFetcher> {
  private final Provider<PuzzleItemNetworkAPI> puzzleItemNetworkAPIProvider;

  private final Provider<Gson> gsonProvider;

  // This field has the same SubauthDataProvider type that ArchiveBarcodeRequestGenerator_Factory
  // draws on, and neither carries a qualifier, so both objects depend on the same binding.
  private final Provider<SubauthDataProvider> subauthDataProvider;

  private final Provider<ResponseToBufferedSourceMap> responseToBufferedSourceMapProvider;

  public PuzzleListFetcher_Factory(Provider<PuzzleItemNetworkAPI> puzzleItemNetworkAPIProvider,
      Provider<Gson> gsonProvider, Provider<SubauthDataProvider> subauthDataProvider,
      Provider<ResponseToBufferedSourceMap> responseToBufferedSourceMapProvider) {
    this.puzzleItemNetworkAPIProvider = puzzleItemNetworkAPIProvider;
    this.gsonProvider = gsonProvider;
    this.subauthDataProvider = subauthDataProvider;
    this.responseToBufferedSourceMapProvider = responseToBufferedSourceMapProvider;
  }

  @Override
  public PuzzleListFetcher get() {
    // A failure from any provider propagates out of get() and no fetcher is built, although the
    // providers before it will already have been called.
    return newInstance(puzzleItemNetworkAPIProvider.get(), gsonProvider.get(), subauthDataProvider.get(), responseToBufferedSourceMapProvider.get());
  }

  public static PuzzleListFetcher_Factory create(
      Provider<PuzzleItemNetworkAPI> puzzleItemNetworkAPIProvider, Provider<Gson> gsonProvider,
      Provider<SubauthDataProvider> subauthDataProvider,
      Provider<ResponseToBufferedSourceMap> responseToBufferedSourceMapProvider) {
    return new PuzzleListFetcher_Factory(puzzleItemNetworkAPIProvider, gsonProvider, subauthDataProvider, responseToBufferedSourceMapProvider);
  }

  // The order API, Gson, SubauthDataProvider, mapper must mirror the PuzzleListFetcher
  // constructor, since the values are forwarded by position and unchanged.
  public static PuzzleListFetcher newInstance(PuzzleItemNetworkAPI puzzleItemNetworkAPI,
      Gson gson, SubauthDataProvider subauthDataProvider,
      ResponseToBufferedSourceMap responseToBufferedSourceMap) {
    return new PuzzleListFetcher(puzzleItemNetworkAPI, gson, subauthDataProvider, responseToBufferedSourceMap);
  }
}
