/*
 * Supplies a BonusContentApi by giving the held GamesNetworkModule a Retrofit instance. get()
 * pulls Retrofit from its provider, then the static provideBonusContentApi calls the module and
 * throws NullPointerException if the module returns null.
 */
package com.peltador.games.data.library.di;

import com.peltador.games.data.library.networking.api.BonusContentApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class GamesNetworkModule_ProvideBonusContentApiFactory implements Provider<BonusContentApi> {
  private final GamesNetworkModule module;

  private final Provider<Retrofit> restAdapterProvider;

  private GamesNetworkModule_ProvideBonusContentApiFactory(GamesNetworkModule module,
      Provider<Retrofit> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public BonusContentApi get() {
    return provideBonusContentApi(module, restAdapterProvider.get());
  }

  /**
   * Stores the provider rather than a Retrofit instance, so Retrofit is not built until the first
   * get().
   */
  public static GamesNetworkModule_ProvideBonusContentApiFactory create(GamesNetworkModule module,
      Provider<Retrofit> restAdapterProvider) {
    return new GamesNetworkModule_ProvideBonusContentApiFactory(module, restAdapterProvider);
  }

  public static BonusContentApi provideBonusContentApi(GamesNetworkModule instance,
      Retrofit restAdapter) {
    return Preconditions.checkNotNullFromProvides(instance.provideBonusContentApi(restAdapter));
  }
}
