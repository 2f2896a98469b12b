/*
 * Dagger factory for CrosswordManager: get() resolves eleven dependencies (network API, DAOs, a
 * legacy progress repository, puzzle preferences, entitlements, subauth client, streak manager and
 * two coroutine dispatchers) and forwards them, with the stored ActivityModule, to the static
 * proxy. The proxy calls the module's crosswordModel method and throws NullPointerException on a
 * null result. Each get() repeats every lookup and the module call.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.crossword.data.library.database.dao.CommitLogDao;
import com.peltador.crossword.data.library.database.dao.GameDatabaseDao;
import com.peltador.crossword.data.library.database.dao.GameStateDao;
import com.peltador.crossword.data.library.database.dao.LegacyProgressRepository;
import com.peltador.crossword.data.library.networking.api.GameNetworkAPI;
import com.peltador.crossword.data.library.sharedprefs.CrosswordPuzzlePreferences;
import com.peltador.games.integrations.subauth.AppEntitlements;
import com.peltador.games.integrations.subauth.SubauthRxJavaClient;
import com.peltador.crosswordlib.StreakManager;
import com.peltador.games.core.models.CrosswordManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_CrosswordModelFactory implements Factory<CrosswordManager> {
  private Provider<GameNetworkAPI> gameNetworkApiProvider;

  private Provider<GameDatabaseDao> gameDatabaseDaoProvider;

  private Provider<SubauthRxJavaClient> subauthClientProvider;

  private Provider<GameStateDao> gameStateDaoProvider;

  private Provider<LegacyProgressRepository> legacyProgressRepositoryProvider;

  private Provider<CommitLogDao> commitLogDaoProvider;

  private Provider<CrosswordPuzzlePreferences> crosswordPuzzlePreferencesProvider;

  private Provider<AppEntitlements> appEntitlementsProvider;

  private Provider<StreakManager> streakManagerProvider;

  // Both dispatcher providers have the type CoroutineDispatcher, so only their position tells them
  // apart; this one feeds the dispatcher parameter.
  private Provider<CoroutineDispatcher> dispatcherProvider;

  // Feeds the module's last parameter, secondDispatcher; swapping it with dispatcherProvider would
  // still compile, so keep the order by hand.
  private Provider<CoroutineDispatcher> secondDispatcherProvider;

  private ActivityModule module;

  @Override
  public CrosswordManager get() {
    // Arguments run left to right in the same order the fields are declared, so the providers are
    // asked from gameNetworkApiProvider through secondDispatcherProvider; if one throws, the later
    // ones are never asked.
    return proxyCrosswordModel(this.module, gameNetworkApiProvider.get(), gameDatabaseDaoProvider.get(), subauthClientProvider.get(), gameStateDaoProvider.get(), legacyProgressRepositoryProvider.get(), commitLogDaoProvider.get(), crosswordPuzzlePreferencesProvider.get(), appEntitlementsProvider.get(), streakManagerProvider.get(), dispatcherProvider.get(), secondDispatcherProvider.get());
  }

  /** Proxies {@link ActivityModule#crosswordModel(GameNetworkAPI, GameDatabaseDao, SubauthRxJavaClient, GameStateDao, LegacyProgressRepository, CommitLogDao, CrosswordPuzzlePreferences, AppEntitlements, StreakManager, CoroutineDispatcher, CoroutineDispatcher)}. */
  public static CrosswordManager proxyCrosswordModel(ActivityModule instance,
      GameNetworkAPI gameNetworkAPI, GameDatabaseDao gameDatabaseDao,
      SubauthRxJavaClient subauthClient, GameStateDao gameStateDao,
      LegacyProgressRepository legacyProgressRepository, CommitLogDao commitLogDao,
      CrosswordPuzzlePreferences crosswordPuzzlePreferences, AppEntitlements appEntitlements,
      StreakManager streakManager, CoroutineDispatcher dispatcher,
      CoroutineDispatcher secondDispatcher) {
    // Argument positions must match the crosswordModel signature exactly; most neighbouring
    // parameters differ in type, but the two dispatchers do not, so nothing but position checks
    // their order.
    return Preconditions.checkNotNullFromProvides(
        instance.crosswordModel(gameNetworkAPI, gameDatabaseDao, subauthClient, gameStateDao, legacyProgressRepository, commitLogDao, crosswordPuzzlePreferences, appEntitlements, streakManager, dispatcher, secondDispatcher));
  }
}
