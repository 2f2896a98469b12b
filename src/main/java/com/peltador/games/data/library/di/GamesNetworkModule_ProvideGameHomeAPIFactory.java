/*
 * Supplies a GameHomeApi by passing Retrofit to the held GamesNetworkModule's provideGameHomeAPI.
 * Control runs from get() through a fresh Retrofit lookup into the static provideGameHomeAPI,
 * which calls the module and refuses a null result.
 */
package com.peltador.games.data.library.di;

import com.peltador.games.data.library.networking.api.GameHomeApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class GamesNetworkModule_ProvideGameHomeAPIFactory implements Provider<GameHomeApi> {
  private final GamesNetworkModule module;

  private final Provider<Retrofit> restAdapterProvider;

  private GamesNetworkModule_ProvideGameHomeAPIFactory(GamesNetworkModule module,
      Provider<Retrofit> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public GameHomeApi get() {
    return provideGameHomeAPI(module, restAdapterProvider.get());
  }

  public static GamesNetworkModule_ProvideGameHomeAPIFactory create(GamesNetworkModule module,
      Provider<Retrofit> restAdapterProvider) {
    return new GamesNetworkModule_ProvideGameHomeAPIFactory(module, restAdapterProvider);
  }

  /**
   * Lets callers build the API without a factory when they already hold the module and a Retrofit
   * instance.
   */
  public static GameHomeApi provideGameHomeAPI(GamesNetworkModule instance, Retrofit restAdapter) {
    return Preconditions.checkNotNullFromProvides(instance.provideGameHomeAPI(restAdapter));
  }
}
