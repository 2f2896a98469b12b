/*
 * Supplies a CrosswordV8NetworkApi by passing a Retrofit instance to the held GamesNetworkModule's
 * provideCrosswordV8NetworkApi$library. get() resolves Retrofit every time and delegates to the
 * static method of the same name. That method wraps the module call in a not-null check, so a null
 * from the module ends in NullPointerException.
 */
package com.peltador.games.data.library.di;

import com.peltador.games.data.library.networking.api.CrosswordV8NetworkApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class GamesNetworkModule_ProvideCrosswordV8NetworkApi$libraryFactory implements Provider<CrosswordV8NetworkApi> {
  private final GamesNetworkModule module;

  private final Provider<Retrofit> restAdapterProvider;

  private GamesNetworkModule_ProvideCrosswordV8NetworkApi$libraryFactory(GamesNetworkModule module,
      Provider<Retrofit> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public CrosswordV8NetworkApi get() {
    return provideCrosswordV8NetworkApi$library(module, restAdapterProvider.get());
  }

  /**
   * create is the only entry point, since the constructor is private. It takes the module and a
   * Retrofit provider rather than a built Retrofit.
   */
  public static GamesNetworkModule_ProvideCrosswordV8NetworkApi$libraryFactory create(
      GamesNetworkModule module, Provider<Retrofit> restAdapterProvider) {
    return new GamesNetworkModule_ProvideCrosswordV8NetworkApi$libraryFactory(module, restAdapterProvider);
  }

  public static CrosswordV8NetworkApi provideCrosswordV8NetworkApi$library(
      GamesNetworkModule instance, Retrofit restAdapter) {
    return Preconditions.checkNotNullFromProvides(instance.provideCrosswordV8NetworkApi$library(restAdapter));
  }
}
