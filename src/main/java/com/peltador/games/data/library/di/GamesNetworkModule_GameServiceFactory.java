/*
 * Supplies a GameNetworkAPI by handing a Retrofit instance to the held GamesNetworkModule's
 * gameService method. get() resolves Retrofit on each call and routes it through the static
 * gameService below, which checks the result for null.
 */
package com.peltador.games.data.library.di;

import com.peltador.games.data.library.networking.api.GameNetworkAPI;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class GamesNetworkModule_GameServiceFactory implements Provider<GameNetworkAPI> {
  private final GamesNetworkModule module;

  private final Provider<Retrofit> restAdapterProvider;

  private GamesNetworkModule_GameServiceFactory(GamesNetworkModule module,
      Provider<Retrofit> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public GameNetworkAPI get() {
    return gameService(module, restAdapterProvider.get());
  }

  public static GamesNetworkModule_GameServiceFactory create(GamesNetworkModule module,
      Provider<Retrofit> restAdapterProvider) {
    return new GamesNetworkModule_GameServiceFactory(module, restAdapterProvider);
  }

  /**
   * Shares its name with the module method it wraps. It can be called directly when both the
   * module and the Retrofit instance are at hand.
   */
  public static GameNetworkAPI gameService(GamesNetworkModule instance, Retrofit restAdapter) {
    return Preconditions.checkNotNullFromProvides(instance.gameService(restAdapter));
  }
}
