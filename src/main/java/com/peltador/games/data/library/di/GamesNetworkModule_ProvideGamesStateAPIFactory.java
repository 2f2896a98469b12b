/*
 * Supplies a GamesStateApi by passing Retrofit to the held GamesNetworkModule's
 * provideGamesStateAPI. get() resolves Retrofit from its provider on each call and stores no
 * result, so repeated calls reach the module again each time.
 */
package com.peltador.games.data.library.di;

import com.peltador.games.data.library.networking.api.GamesStateApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class GamesNetworkModule_ProvideGamesStateAPIFactory implements Provider<GamesStateApi> {
  private final GamesNetworkModule module;

  private final Provider<Retrofit> restAdapterProvider;

  private GamesNetworkModule_ProvideGamesStateAPIFactory(GamesNetworkModule module,
      Provider<Retrofit> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public GamesStateApi get() {
    return provideGamesStateAPI(module, restAdapterProvider.get());
  }

  public static GamesNetworkModule_ProvideGamesStateAPIFactory create(GamesNetworkModule module,
      Provider<Retrofit> restAdapterProvider) {
    return new GamesNetworkModule_ProvideGamesStateAPIFactory(module, restAdapterProvider);
  }

  public static GamesStateApi provideGamesStateAPI(GamesNetworkModule instance,
      Retrofit restAdapter) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException instead of
    // passing null on to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideGamesStateAPI(restAdapter));
  }
}
