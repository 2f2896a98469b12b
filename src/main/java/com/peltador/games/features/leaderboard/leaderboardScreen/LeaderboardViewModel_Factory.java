/*
 * Constructs a LeaderboardViewModel from six dependencies: the leaderboard repository, an
 * analytics sink, app entitlements, a coroutine dispatcher, a game data initializer and the puzzle
 * sync repository. The factory keeps only providers. Each get call draws a value from every
 * provider and passes them to newInstance, which calls the constructor directly. create and
 * newInstance are static, so the same construction can be reached with or without a factory
 * object.
 */
package com.peltador.games.features.leaderboard.leaderboardScreen;

import com.peltador.games.data.library.repositories.GameDataInitializer;
import com.peltador.games.data.library.repositories.PuzzleSyncRepository;
import com.peltador.games.data.library.repositories.leaderboard.LeaderboardRepository;
import com.peltador.games.integrations.analytics.base.AnalyticsEventSink;
import com.peltador.games.integrations.subauth.AppEntitlements;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LeaderboardViewModel_Factory implements Factory<LeaderboardViewModel> {
  private Provider<LeaderboardRepository> repositoryProvider;

  private Provider<AnalyticsEventSink> sinkProvider;

  private Provider<AppEntitlements> entitlementsProvider;

  // The dispatcher comes from a provider like every other dependency, so the binding behind that
  // provider chooses it, not this class.
  private Provider<CoroutineDispatcher> dispatcherProvider;

  private Provider<GameDataInitializer> initializerProvider;

  private Provider<PuzzleSyncRepository> puzzleSyncRepositoryProvider;

  public LeaderboardViewModel_Factory(Provider<LeaderboardRepository> repositoryProvider,
      Provider<AnalyticsEventSink> sinkProvider, Provider<AppEntitlements> entitlementsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<GameDataInitializer> initializerProvider,
      Provider<PuzzleSyncRepository> puzzleSyncRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sinkProvider = sinkProvider;
    this.entitlementsProvider = entitlementsProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.initializerProvider = initializerProvider;
    this.puzzleSyncRepositoryProvider = puzzleSyncRepositoryProvider;
  }

  public static LeaderboardViewModel_Factory create(
      Provider<LeaderboardRepository> repositoryProvider, Provider<AnalyticsEventSink> sinkProvider,
      Provider<AppEntitlements> entitlementsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<GameDataInitializer> initializerProvider,
      Provider<PuzzleSyncRepository> puzzleSyncRepositoryProvider) {
    return new LeaderboardViewModel_Factory(repositoryProvider, sinkProvider, entitlementsProvider, dispatcherProvider, initializerProvider, puzzleSyncRepositoryProvider);
  }

  @Override
  public LeaderboardViewModel get() {
    // Providers are asked in constructor order on every call, so two calls build two view models,
    // each with whatever its providers return at that moment.
    return newInstance(repositoryProvider.get(), sinkProvider.get(), entitlementsProvider.get(), dispatcherProvider.get(), initializerProvider.get(), puzzleSyncRepositoryProvider.get());
  }

  // Argument order here must match the LeaderboardViewModel constructor; this is the only place in
  // the factory where that constructor is called.
  public static LeaderboardViewModel newInstance(LeaderboardRepository repository,
      AnalyticsEventSink sink, AppEntitlements entitlements, CoroutineDispatcher dispatcher,
      GameDataInitializer initializer, PuzzleSyncRepository puzzleSyncRepository) {
    return new LeaderboardViewModel(repository, sink, entitlements, dispatcher, initializer, puzzleSyncRepository);
  }
}
