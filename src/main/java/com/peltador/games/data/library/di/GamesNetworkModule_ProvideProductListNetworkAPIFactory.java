/*
 * Supplies a ProductListNetworkAPI by passing Retrofit to the held GamesNetworkModule's
 * provideProductListNetworkAPI. Each get() resolves Retrofit anew and hands it to the static
 * method below. The factory keeps no result between calls.
 */
package com.peltador.games.data.library.di;

import com.peltador.games.data.library.networking.api.ProductListNetworkAPI;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class GamesNetworkModule_ProvideProductListNetworkAPIFactory implements Provider<ProductListNetworkAPI> {
  private final GamesNetworkModule module;

  private final Provider<Retrofit> restAdapterProvider;

  private GamesNetworkModule_ProvideProductListNetworkAPIFactory(GamesNetworkModule module,
      Provider<Retrofit> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public ProductListNetworkAPI get() {
    return provideProductListNetworkAPI(module, restAdapterProvider.get());
  }

  public static GamesNetworkModule_ProvideProductListNetworkAPIFactory create(
      GamesNetworkModule module, Provider<Retrofit> restAdapterProvider) {
    return new GamesNetworkModule_ProvideProductListNetworkAPIFactory(module, restAdapterProvider);
  }

  public static ProductListNetworkAPI provideProductListNetworkAPI(GamesNetworkModule instance,
      Retrofit restAdapter) {
    // Fails with NullPointerException if the module returns null, so any value returned is
    // non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideProductListNetworkAPI(restAdapter));
  }
}
