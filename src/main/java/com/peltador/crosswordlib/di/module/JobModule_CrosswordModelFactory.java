/*
 * Builds the CrosswordManager by collecting eleven dependencies from their providers and passing
 * them in a fixed order to JobModule.provideCrosswordManager. get reads each provider, casts its
 * value, and calls the static proxyCrosswordModel, which rejects a null result. The constructor,
 * the static method and get must keep the same argument order. Because every provider is
 * raw-typed, the compiler cannot catch a mismatched order; it surfaces only as a
 * ClassCastException in get.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.crossword.data.library.database.dao.CommitLogDao;
import com.peltador.crossword.data.library.database.dao.GameDatabaseDao;
import com.peltador.crossword.data.library.database.dao.GameStateDao;
import com.peltador.crossword.data.library.database.dao.LegacyProgressRepository;
import com.peltador.crossword.data.library.networking.api.GameNetworkAPI;
import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences;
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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class JobModule_CrosswordModelFactory implements Factory<CrosswordManager> {
  private JobModule module;

  /**
   * All eleven providers are raw-typed. Each one's value is cast in get to the type of the
   * parameter in the same position of proxyCrosswordModel.
   */
  private Provider gameNetworkApiProvider;

  private Provider gameDatabaseDaoProvider;

  private Provider subauthClientProvider;

  private Provider gameStateDaoProvider;

  private Provider legacyProgressRepositoryProvider;

  private Provider preferencesProvider;

  private Provider entitlementsProvider;

  private Provider streakManagerProvider;

  private Provider commitLogDaoProvider;

  /**
   * Feeds the dispatcher argument. Both dispatcher providers are cast to CoroutineDispatcher, so
   * swapping them would compile and run but hand each dispatcher to the other's slot.
   */
  private Provider dispatcherProvider;

  /**
   * Feeds dispatcher2, the last argument of provideCrosswordManager.
   */
  private Provider secondDispatcherProvider;

  /**
   * The parameters must arrive in the same order as the fields they fill. Raw types mean a
   * misplaced provider is reported only at get time.
   */
  public JobModule_CrosswordModelFactory(JobModule module, Provider gameNetworkApiProvider,
      Provider gameDatabaseDaoProvider, Provider subauthClientProvider,
      Provider gameStateDaoProvider, Provider legacyProgressRepositoryProvider,
      Provider preferencesProvider, Provider entitlementsProvider,
      Provider streakManagerProvider, Provider commitLogDaoProvider,
      Provider dispatcherProvider, Provider secondDispatcherProvider) {
    this.module = module;
    this.gameNetworkApiProvider = gameNetworkApiProvider;
    this.gameDatabaseDaoProvider = gameDatabaseDaoProvider;
    this.subauthClientProvider = subauthClientProvider;
    this.gameStateDaoProvider = gameStateDaoProvider;
    this.legacyProgressRepositoryProvider = legacyProgressRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.entitlementsProvider = entitlementsProvider;
    this.streakManagerProvider = streakManagerProvider;
    this.commitLogDaoProvider = commitLogDaoProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.secondDispatcherProvider = secondDispatcherProvider;
  }

  /**
   * Static entry point that takes ready dependencies, so they can be passed directly without
   * providers; the arguments go to the module in this exact order.
   */
  public static CrosswordManager proxyCrosswordModel(JobModule instance, GameNetworkAPI gameNetworkApi,
      GameDatabaseDao gameDatabaseDao, SubauthRxJavaClient subauthRxJavaClient,
      GameStateDao gameStateDao, LegacyProgressRepository legacyProgressRepository,
      CrosswordPuzzlePreferences preferences, AppEntitlements appEntitlements,
      StreakManager streakManager, CommitLogDao commitLogDao, CoroutineDispatcher dispatcher,
      CoroutineDispatcher dispatcher2) {
    // checkNotNullFromProvides throws NullPointerException if provideCrosswordManager returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideCrosswordManager(gameNetworkApi, gameDatabaseDao, subauthRxJavaClient, gameStateDao, legacyProgressRepository, preferences, appEntitlements, streakManager, commitLogDao, dispatcher, dispatcher2));
  }

  @Override
  public CrosswordManager get() {
    // Each provider is read once per call, left to right, and cast to its parameter type. A
    // provider of the wrong type throws ClassCastException here, and nothing is cached, so every
    // call builds a new manager through the module.
    return proxyCrosswordModel(module, (GameNetworkAPI) gameNetworkApiProvider.get(), (GameDatabaseDao) gameDatabaseDaoProvider.get(), (SubauthRxJavaClient) subauthClientProvider.get(), (GameStateDao) gameStateDaoProvider.get(), (LegacyProgressRepository) legacyProgressRepositoryProvider.get(), (CrosswordPuzzlePreferences) preferencesProvider.get(), (AppEntitlements) entitlementsProvider.get(), (StreakManager) streakManagerProvider.get(), (CommitLogDao) commitLogDaoProvider.get(), (CoroutineDispatcher) dispatcherProvider.get(), (CoroutineDispatcher) secondDispatcherProvider.get());
  }
}
