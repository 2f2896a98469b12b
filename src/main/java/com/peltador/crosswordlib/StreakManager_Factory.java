/*
 * Builds StreakManager instances for the injection graph. The constructor stores one Provider per
 * dependency, and get() pulls a value from each provider and passes them to newInstance, which
 * calls the StreakManager constructor directly. Nothing is cached, so every get() yields a new
 * StreakManager and queries every provider again; any sharing of dependencies comes from how those
 * providers are scoped.
 */
package com.peltador.crosswordlib;

import com.peltador.crossword.data.library.database.dao.GoldStarDayDao;
import com.peltador.crossword.data.library.database.dao.StreakDao;
import com.peltador.crossword.data.library.networking.api.StreakNetworkAPI;
import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences;
import com.peltador.games.integrations.subauth.AppEntitlements;
import com.peltador.games.integrations.subauth.SubauthRxJavaClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Implements Dagger's Factory, which is itself a Provider, so a component can pass it to other
 * factories as the source of StreakManager.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class StreakManager_Factory implements Factory<StreakManager> {
  // The provider fields are set once in the constructor and not reassigned anywhere in this class;
  // a null provider fails only when get() first calls it.
  private Provider<StreakNetworkAPI> streakNetworkApiProvider;

  private Provider<SubauthRxJavaClient> subauthRxJavaClientProvider;

  private Provider<AppEntitlements> appEntitlementsProvider;

  private Provider<CrosswordPuzzlePreferences> crosswordPuzzlePreferencesProvider;

  private Provider<StreakDao> streakDaoProvider;

  private Provider<GoldStarDayDao> goldStarDayDaoProvider;

  // Yields a boxed Long; get() unboxes it into newInstance's long parameter, so a provider that
  // returns null throws NullPointerException there.
  private Provider<Long> longValueProvider;

  private Provider<CoroutineScope> coroutineScopeProvider;

  private Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public StreakManager_Factory(Provider<StreakNetworkAPI> streakNetworkApiProvider,
      Provider<SubauthRxJavaClient> subauthRxJavaClientProvider,
      Provider<AppEntitlements> appEntitlementsProvider,
      Provider<CrosswordPuzzlePreferences> crosswordPuzzlePreferencesProvider,
      Provider<StreakDao> streakDaoProvider, Provider<GoldStarDayDao> goldStarDayDaoProvider,
      Provider<Long> longValueProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.streakNetworkApiProvider = streakNetworkApiProvider;
    this.subauthRxJavaClientProvider = subauthRxJavaClientProvider;
    this.appEntitlementsProvider = appEntitlementsProvider;
    this.crosswordPuzzlePreferencesProvider = crosswordPuzzlePreferencesProvider;
    this.streakDaoProvider = streakDaoProvider;
    this.goldStarDayDaoProvider = goldStarDayDaoProvider;
    this.longValueProvider = longValueProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public StreakManager get() {
    return newInstance(streakNetworkApiProvider.get(), subauthRxJavaClientProvider.get(), appEntitlementsProvider.get(), crosswordPuzzlePreferencesProvider.get(), streakDaoProvider.get(), goldStarDayDaoProvider.get(), longValueProvider.get(), coroutineScopeProvider.get(), coroutineDispatcherProvider.get());
  }

  // Lets callers that already hold the dependencies build a StreakManager without providers; it
  // adds no checks, so null arguments reach the constructor as given.
  public static StreakManager newInstance(StreakNetworkAPI streakNetworkApi,
      SubauthRxJavaClient subauthRxJavaClient, AppEntitlements appEntitlements,
      CrosswordPuzzlePreferences crosswordPuzzlePreferences, StreakDao streakDao,
      GoldStarDayDao goldStarDayDao, long longValue, CoroutineScope coroutineScope,
      CoroutineDispatcher coroutineDispatcher) {
    return new StreakManager(streakNetworkApi, subauthRxJavaClient, appEntitlements, crosswordPuzzlePreferences, streakDao, goldStarDayDao, longValue, coroutineScope, coroutineDispatcher);
  }
}
