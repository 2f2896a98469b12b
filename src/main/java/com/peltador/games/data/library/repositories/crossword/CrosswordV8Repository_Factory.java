/*
 * Builds CrosswordV8Repository from a CrosswordV8NetworkApi, a CrosswordV8PuzzleDao, a
 * SubauthDataProvider, a ClueImageLoader, an assets base URL string, a coroutine dispatcher and a
 * coroutine scope. create only records the seven providers. get resolves them in declaration order
 * on each call and passes the values through newInstance to the constructor, so each get returns a
 * new repository.
 */
package com.peltador.games.data.library.repositories.crossword;

import com.peltador.games.data.library.clues.ClueImageLoader;
import com.peltador.games.data.library.database.dao.CrosswordV8PuzzleDao;
import com.peltador.games.data.library.networking.api.CrosswordV8NetworkApi;
import com.peltador.games.data.library.providers.SubauthDataProvider;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CrosswordV8Repository_Factory implements Provider {
  private final Provider<CrosswordV8NetworkApi> crosswordV8NetworkApiProvider;

  private final Provider<CrosswordV8PuzzleDao> crosswordV8PuzzleDaoProvider;

  private final Provider<SubauthDataProvider> subauthDataProvider;

  private final Provider<ClueImageLoader> clueImageLoaderProvider;

  // Provider<String> carries no qualifier in its type, so any string provider compiles here.
  // create must be given the one supplying the assets base URL, since the value is passed on as
  // assetsBaseUrl.
  private final Provider<String> assetsBaseUrlProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  // Stores all seven providers as given. The string and dispatcher parameters are told apart from
  // other values of their types only by their position in this list.
  private CrosswordV8Repository_Factory(
      Provider<CrosswordV8NetworkApi> crosswordV8NetworkApiProvider,
      Provider<CrosswordV8PuzzleDao> crosswordV8PuzzleDaoProvider,
      Provider<SubauthDataProvider> subauthDataProvider,
      Provider<ClueImageLoader> clueImageLoaderProvider,
      Provider<String> assetsBaseUrlProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.crosswordV8NetworkApiProvider = crosswordV8NetworkApiProvider;
    this.crosswordV8PuzzleDaoProvider = crosswordV8PuzzleDaoProvider;
    this.subauthDataProvider = subauthDataProvider;
    this.clueImageLoaderProvider = clueImageLoaderProvider;
    this.assetsBaseUrlProvider = assetsBaseUrlProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public CrosswordV8Repository get() {
    // The URL string is fetched fresh from its provider on every call, fifth in order, after the
    // clue image loader.
    return newInstance(crosswordV8NetworkApiProvider.get(), crosswordV8PuzzleDaoProvider.get(), subauthDataProvider.get(), clueImageLoaderProvider.get(), assetsBaseUrlProvider.get(), ioDispatcherProvider.get(), applicationScopeProvider.get());
  }

  public static CrosswordV8Repository_Factory create(
      Provider<CrosswordV8NetworkApi> crosswordV8NetworkApiProvider,
      Provider<CrosswordV8PuzzleDao> crosswordV8PuzzleDaoProvider,
      Provider<SubauthDataProvider> subauthDataProvider,
      Provider<ClueImageLoader> clueImageLoaderProvider,
      Provider<String> assetsBaseUrlProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new CrosswordV8Repository_Factory(crosswordV8NetworkApiProvider, crosswordV8PuzzleDaoProvider, subauthDataProvider, clueImageLoaderProvider, assetsBaseUrlProvider, ioDispatcherProvider, applicationScopeProvider);
  }

  // Builds the repository straight from the given values, and this factory does not check the form
  // of the URL a caller passes here.
  public static CrosswordV8Repository newInstance(
      CrosswordV8NetworkApi crosswordV8NetworkApi, CrosswordV8PuzzleDao crosswordV8PuzzleDao,
      SubauthDataProvider subauthDataProvider, ClueImageLoader clueImageLoader,
      String assetsBaseUrl, CoroutineDispatcher ioDispatcher, CoroutineScope applicationScope) {
    return new CrosswordV8Repository(crosswordV8NetworkApi, crosswordV8PuzzleDao, subauthDataProvider, clueImageLoader, assetsBaseUrl, ioDispatcher, applicationScope);
  }
}
