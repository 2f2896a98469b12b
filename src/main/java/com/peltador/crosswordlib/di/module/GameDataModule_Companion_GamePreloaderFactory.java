/*
 * Builds the GamePreloaderRx from ten injected inputs by passing them to
 * GameDataModule.Companion.gamePreloader. The inputs cover networking, game and game-state
 * storage, clue images and text, Gson, and both Rx and coroutine threading. The builder sits on
 * the module's Companion, so the factory needs no module instance, only a Provider for each input.
 * get() resolves all ten providers in the order the arguments are written, then the static method
 * calls the Companion and rejects a null.
 */
package com.peltador.crosswordlib.di.module;

import com.google.gson.Gson;
import com.peltador.crossword.data.library.database.dao.GameDatabaseDao;
import com.peltador.crossword.data.library.database.dao.GameStateDao;
import com.peltador.crossword.data.library.images.clues.ClueImageLoader;
import com.peltador.crossword.data.library.networking.api.GameNetworkAPI;
import com.peltador.crossword.data.library.providers.SubauthDataProvider;
import com.peltador.crossword.data.library.repositories.GamePreloaderRx;
import com.peltador.games.data.library.xwdgame.ClueTextParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GameDataModule_Companion_GamePreloaderFactory implements Factory<GamePreloaderRx> {
  private final Provider<GameNetworkAPI> gameNetworkApiProvider;

  private final Provider<GameDatabaseDao> gameDatabaseDaoProvider;

  private final Provider<GameStateDao> gameStateDaoProvider;

  private final Provider<SubauthDataProvider> subauthDataProvider;

  private final Provider<ClueImageLoader> clueImageLoaderProvider;

  private final Provider<ClueTextParser> clueTextParserProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The Rx Scheduler and the coroutine dispatcher and scope are separate inputs, so the preloader
   * receives both threading models; this factory does not choose between them.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<CoroutineScope> scopeProvider;

  /**
   * Only stores the providers and resolves none of them, so building the factory creates none of
   * the ten dependencies.
   */
  public GameDataModule_Companion_GamePreloaderFactory(
      Provider<GameNetworkAPI> gameNetworkApiProvider,
      Provider<GameDatabaseDao> gameDatabaseDaoProvider,
      Provider<GameStateDao> gameStateDaoProvider,
      Provider<SubauthDataProvider> subauthDataProvider,
      Provider<ClueImageLoader> clueImageLoaderProvider,
      Provider<ClueTextParser> clueTextParserProvider, Provider<Gson> gsonProvider,
      Provider<Scheduler> schedulerProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.gameNetworkApiProvider = gameNetworkApiProvider;
    this.gameDatabaseDaoProvider = gameDatabaseDaoProvider;
    this.gameStateDaoProvider = gameStateDaoProvider;
    this.subauthDataProvider = subauthDataProvider;
    this.clueImageLoaderProvider = clueImageLoaderProvider;
    this.clueTextParserProvider = clueTextParserProvider;
    this.gsonProvider = gsonProvider;
    this.schedulerProvider = schedulerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public GamePreloaderRx get() {
    // Java evaluates arguments left to right, so providers are resolved from
    // gameNetworkApiProvider through scopeProvider. If one throws, the later ones are never called
    // and no preloader is built.
    return gamePreloader(gameNetworkApiProvider.get(), gameDatabaseDaoProvider.get(), gameStateDaoProvider.get(), subauthDataProvider.get(), clueImageLoaderProvider.get(), clueTextParserProvider.get(), gsonProvider.get(), schedulerProvider.get(), dispatcherProvider.get(), scopeProvider.get());
  }

  public static GamePreloaderRx gamePreloader(GameNetworkAPI gameNetworkApi,
      GameDatabaseDao gameDatabaseDao, GameStateDao gameStateDao,
      SubauthDataProvider subauthDataProvider, ClueImageLoader clueImageLoader,
      ClueTextParser clueTextParser, Gson gson, Scheduler scheduler,
      CoroutineDispatcher dispatcher, CoroutineScope scope) {
    // A static call on the Companion object; the result passes through checkNotNullFromProvides,
    // which throws a NullPointerException if gamePreloader returns null.
    return Preconditions.checkNotNullFromProvides(GameDataModule.Companion.gamePreloader(gameNetworkApi, gameDatabaseDao, gameStateDao, subauthDataProvider, clueImageLoader, clueTextParser, gson, scheduler, dispatcher, scope));
  }
}
