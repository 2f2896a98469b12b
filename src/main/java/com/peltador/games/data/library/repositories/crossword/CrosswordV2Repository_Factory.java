/*
 * Builds CrosswordV2Repository from seven dependencies: a GameNetworkAPI, a GameDatabaseDao, a
 * SubauthDataProvider, a ClueImageLoader, a ClueTextParser, a coroutine dispatcher and a coroutine
 * scope. create stores a provider for each. get resolves all seven in declaration order on every
 * call and passes them to newInstance, so each call returns a new repository. Nothing is resolved
 * until get runs.
 */
package com.peltador.games.data.library.repositories.crossword;

import com.peltador.games.data.library.clues.ClueImageLoader;
import com.peltador.games.data.library.database.dao.GameDatabaseDao;
import com.peltador.games.data.library.networking.api.GameNetworkAPI;
import com.peltador.games.data.library.providers.SubauthDataProvider;
import com.peltador.games.data.library.xwdgame.ClueTextParser;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CrosswordV2Repository_Factory implements Provider {
  private final Provider<GameNetworkAPI> gameNetworkAPIProvider;

  private final Provider<GameDatabaseDao> gameDatabaseDaoProvider;

  private final Provider<SubauthDataProvider> subauthDataProvider;

  private final Provider<ClueImageLoader> clueImageLoaderProvider;

  private final Provider<ClueTextParser> clueTextParserProvider;

  // Any CoroutineDispatcher provider type-checks here, so the wiring relies on the caller passing
  // the intended one. The constructor receives it as ioDispatcher.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // The scope is resolved like every other dependency, once per get, and handed to the repository
  // constructor as applicationScope.
  private final Provider<CoroutineScope> applicationScopeProvider;

  // The seven providers are taken by position and stored unchanged. Swapping two of the same type
  // would still compile, though here each type appears once.
  private CrosswordV2Repository_Factory(Provider<GameNetworkAPI> gameNetworkAPIProvider,
      Provider<GameDatabaseDao> gameDatabaseDaoProvider,
      Provider<SubauthDataProvider> subauthDataProvider,
      Provider<ClueImageLoader> clueImageLoaderProvider,
      Provider<ClueTextParser> clueTextParserProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.gameNetworkAPIProvider = gameNetworkAPIProvider;
    this.gameDatabaseDaoProvider = gameDatabaseDaoProvider;
    this.subauthDataProvider = subauthDataProvider;
    this.clueImageLoaderProvider = clueImageLoaderProvider;
    this.clueTextParserProvider = clueTextParserProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public CrosswordV2Repository get() {
    // Java evaluates arguments left to right, so if any provider throws, the remaining ones are
    // not called and no repository is made.
    return newInstance(gameNetworkAPIProvider.get(), gameDatabaseDaoProvider.get(), subauthDataProvider.get(), clueImageLoaderProvider.get(), clueTextParserProvider.get(), ioDispatcherProvider.get(), applicationScopeProvider.get());
  }

  public static CrosswordV2Repository_Factory create(
      Provider<GameNetworkAPI> gameNetworkAPIProvider,
      Provider<GameDatabaseDao> gameDatabaseDaoProvider,
      Provider<SubauthDataProvider> subauthDataProvider,
      Provider<ClueImageLoader> clueImageLoaderProvider,
      Provider<ClueTextParser> clueTextParserProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new CrosswordV2Repository_Factory(gameNetworkAPIProvider, gameDatabaseDaoProvider, subauthDataProvider, clueImageLoaderProvider, clueTextParserProvider, ioDispatcherProvider, applicationScopeProvider);
  }

  // This is the direct constructor path for resolved values. get uses it, and it can also be
  // called on its own.
  public static CrosswordV2Repository newInstance(GameNetworkAPI gameNetworkAPI,
      GameDatabaseDao gameDatabaseDao, SubauthDataProvider subauthDataProvider,
      ClueImageLoader clueImageLoader, ClueTextParser clueTextParser,
      CoroutineDispatcher ioDispatcher, CoroutineScope applicationScope) {
    return new CrosswordV2Repository(gameNetworkAPI, gameDatabaseDao, subauthDataProvider, clueImageLoader, clueTextParser, ioDispatcher, applicationScope);
  }
}
