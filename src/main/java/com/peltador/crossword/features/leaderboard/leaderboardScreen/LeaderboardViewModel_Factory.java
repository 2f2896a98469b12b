/*
 * Dagger factory that constructs LeaderboardViewModel from six dependencies, each supplied through
 * a Provider. get reads all six providers and passes the values to createViewModel, which calls
 * the view model's constructor directly. The create method is how generated code builds the
 * factory itself; the parameter order of create, the constructor and createViewModel matches the
 * view model constructor.
 */
package com.peltador.crossword.features.leaderboard.leaderboardScreen;

import com.peltador.analytics.base.AnalyticsEventSink;
import com.peltador.crossword.data.library.repositories.GameDataInitializer;
import com.peltador.crossword.data.library.repositories.PuzzleSyncRepository;
import com.peltador.crossword.data.library.repositories.leaderboard.LeaderboardRepository;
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
public final class LeaderboardViewModel_Factory implements Factory<LeaderboardViewModel> {
  /**
   * Providers are kept instead of resolved values, so each get call resolves the dependencies at
   * that moment.
   */
  private Provider<LeaderboardRepository> repositoryProvider;

  private Provider<AnalyticsEventSink> eventSinkProvider;

  private Provider<AppEntitlements> entitlementsProvider;

  private Provider<CoroutineDispatcher> dispatcherProvider;

  private Provider<GameDataInitializer> initializerProvider;

  private Provider<PuzzleSyncRepository> puzzleSyncRepositoryProvider;

  public LeaderboardViewModel_Factory(Provider<LeaderboardRepository> repositoryProvider,
      Provider<AnalyticsEventSink> eventSinkProvider,
      Provider<AppEntitlements> entitlementsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<GameDataInitializer> initializerProvider,
      Provider<PuzzleSyncRepository> puzzleSyncRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.eventSinkProvider = eventSinkProvider;
    this.entitlementsProvider = entitlementsProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.initializerProvider = initializerProvider;
    this.puzzleSyncRepositoryProvider = puzzleSyncRepositoryProvider;
  }

  /**
   * Static entry point for generated component code; it only wraps the six providers in a new
   * factory.
   */
  public static LeaderboardViewModel_Factory create(
      Provider<LeaderboardRepository> repositoryProvider,
      Provider<AnalyticsEventSink> eventSinkProvider,
      Provider<AppEntitlements> entitlementsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<GameDataInitializer> initializerProvider,
      Provider<PuzzleSyncRepository> puzzleSyncRepositoryProvider) {
    return new LeaderboardViewModel_Factory(repositoryProvider, eventSinkProvider, entitlementsProvider, dispatcherProvider, initializerProvider, puzzleSyncRepositoryProvider);
  }

  /**
   * Each call builds a new LeaderboardViewModel. Whether it is retained across configuration
   * changes depends on the ViewModel store that asks for it, not on this factory.
   */
  @Override
  public LeaderboardViewModel get() {
    return createViewModel(repositoryProvider.get(), eventSinkProvider.get(), entitlementsProvider.get(), dispatcherProvider.get(), initializerProvider.get(), puzzleSyncRepositoryProvider.get());
  }

  /**
   * The arguments are passed to the constructor by position, so reordering the constructor's
   * parameters needs the same change here and in get.
   */
  public static LeaderboardViewModel createViewModel(LeaderboardRepository repository,
      AnalyticsEventSink eventSink, AppEntitlements entitlements, CoroutineDispatcher dispatcher,
      GameDataInitializer initializer, PuzzleSyncRepository puzzleSyncRepository) {
    return new LeaderboardViewModel(repository, eventSink, entitlements, dispatcher, initializer, puzzleSyncRepository);
  }
}
