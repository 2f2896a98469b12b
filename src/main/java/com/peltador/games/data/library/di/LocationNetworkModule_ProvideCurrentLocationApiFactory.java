/*
 * Provides a CurrentLocationApi by passing a Retrofit to LocationNetworkModule. create keeps the
 * module and a Retrofit provider. get fetches a Retrofit and forwards it to the static
 * provideCurrentLocationApi, which calls the module and passes the API through Preconditions.c
 * before returning it.
 */
package com.peltador.games.data.library.di;

import com.peltador.games.data.library.networking.api.CurrentLocationApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class LocationNetworkModule_ProvideCurrentLocationApiFactory implements Provider<CurrentLocationApi> {
  private final LocationNetworkModule module;

  private final Provider<Retrofit> restAdapterProvider;

  private LocationNetworkModule_ProvideCurrentLocationApiFactory(LocationNetworkModule module,
      Provider<Retrofit> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public CurrentLocationApi get() {
    // There is no caching. Each get call asks restAdapterProvider again and calls the module
    // again, so whether callers share one API object depends on the module and the Retrofit
    // provider.
    return provideCurrentLocationApi(module, restAdapterProvider.get());
  }

  public static LocationNetworkModule_ProvideCurrentLocationApiFactory create(
      LocationNetworkModule module, Provider<Retrofit> restAdapterProvider) {
    return new LocationNetworkModule_ProvideCurrentLocationApiFactory(module, restAdapterProvider);
  }

  public static CurrentLocationApi provideCurrentLocationApi(LocationNetworkModule instance,
      Retrofit restAdapter) {
    CurrentLocationApi api = instance.provideCurrentLocationApi(restAdapter);
    Preconditions.c(api);
    return api;
  }
}
