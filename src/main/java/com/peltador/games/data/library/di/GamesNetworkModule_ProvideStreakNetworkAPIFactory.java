/*
 * Hands out a StreakNetworkAPI by pairing a stored GamesNetworkModule with a Retrofit provider.
 * get fetches the Retrofit and forwards both to the static provideStreakNetworkAPI. That method
 * calls the module's method of the same name and passes the result through Preconditions.c before
 * returning it.
 */
package com.peltador.games.data.library.di;

import com.peltador.games.data.library.networking.api.StreakNetworkAPI;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class GamesNetworkModule_ProvideStreakNetworkAPIFactory implements Provider<StreakNetworkAPI> {
  private final GamesNetworkModule module;

  private final Provider<Retrofit> restAdapterProvider;

  private GamesNetworkModule_ProvideStreakNetworkAPIFactory(GamesNetworkModule module,
      Provider<Retrofit> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public StreakNetworkAPI get() {
    // Each call fetches a fresh value from restAdapterProvider and calls the module again, so this
    // factory keeps no instance of its own.
    return provideStreakNetworkAPI(module, restAdapterProvider.get());
  }

  public static GamesNetworkModule_ProvideStreakNetworkAPIFactory create(GamesNetworkModule module,
      Provider<Retrofit> restAdapterProvider) {
    return new GamesNetworkModule_ProvideStreakNetworkAPIFactory(module, restAdapterProvider);
  }

  public static StreakNetworkAPI provideStreakNetworkAPI(GamesNetworkModule instance,
      Retrofit restAdapter) {
    StreakNetworkAPI api = instance.provideStreakNetworkAPI(restAdapter);
    Preconditions.c(api);
    return api;
  }
}
