/*
 * Builds GamesHomeRouteFactory objects for Dagger from a play-history repository, a raw Provider
 * and a SplashViewModel. The first and last are resolved on every get.
 */
package com.peltador.crosswords.features.home.screens.home;

import com.peltador.games.data.library.repositories.userstate.PlayHistoryRepository;
import com.peltador.games.features.home.di.SplashViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class GamesHomeRouteFactory_Factory implements Factory<GamesHomeRouteFactory> {
  private Provider<PlayHistoryRepository> repositoryProvider;

  // Raw Provider with no type argument, so what it yields is not checked here.
  // GamesHomeRouteFactory receives the provider object and is left to decide when to call it.
  private Provider factoryProvider;

  private Provider<SplashViewModel> modelProvider;

  public GamesHomeRouteFactory_Factory(Provider<PlayHistoryRepository> repositoryProvider,
      Provider factoryProvider, Provider<SplashViewModel> modelProvider) {
    this.repositoryProvider = repositoryProvider;
    this.factoryProvider = factoryProvider;
    this.modelProvider = modelProvider;
  }

  public static GamesHomeRouteFactory_Factory create(
      Provider<PlayHistoryRepository> repositoryProvider, Provider factoryProvider,
      Provider<SplashViewModel> modelProvider) {
    return new GamesHomeRouteFactory_Factory(repositoryProvider, factoryProvider, modelProvider);
  }

  @Override
  public GamesHomeRouteFactory get() {
    // The second provider is handed over as is, not resolved.
    return newInstance(repositoryProvider.get(), factoryProvider, modelProvider.get());
  }

  // Takes the provider rather than its value, matching the GamesHomeRouteFactory constructor, so
  // callers that do not use Dagger must also pass a Provider.
  public static GamesHomeRouteFactory newInstance(PlayHistoryRepository repository,
      Provider factory, SplashViewModel model) {
    return new GamesHomeRouteFactory(repository, factory, model);
  }
}
