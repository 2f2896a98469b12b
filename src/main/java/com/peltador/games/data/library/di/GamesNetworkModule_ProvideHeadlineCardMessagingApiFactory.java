/*
 * Supplies a HeadlineCardMessagingApi by passing Retrofit to the held GamesNetworkModule. get()
 * looks up Retrofit, then the static provideHeadlineCardMessagingApi calls the module and checks
 * the returned API for null.
 */
package com.peltador.games.data.library.di;

import com.peltador.games.data.library.networking.api.HeadlineCardMessagingApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class GamesNetworkModule_ProvideHeadlineCardMessagingApiFactory implements Provider<HeadlineCardMessagingApi> {
  private final GamesNetworkModule module;

  private final Provider<Retrofit> restAdapterProvider;

  private GamesNetworkModule_ProvideHeadlineCardMessagingApiFactory(GamesNetworkModule module,
      Provider<Retrofit> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public HeadlineCardMessagingApi get() {
    return provideHeadlineCardMessagingApi(module, restAdapterProvider.get());
  }

  /**
   * Takes a Retrofit provider rather than a Retrofit instance, so the lookup waits until get()
   * runs.
   */
  public static GamesNetworkModule_ProvideHeadlineCardMessagingApiFactory create(
      GamesNetworkModule module, Provider<Retrofit> restAdapterProvider) {
    return new GamesNetworkModule_ProvideHeadlineCardMessagingApiFactory(module, restAdapterProvider);
  }

  public static HeadlineCardMessagingApi provideHeadlineCardMessagingApi(GamesNetworkModule instance,
      Retrofit restAdapter) {
    // A null from the module ends in NullPointerException, so no caller receives a missing API.
    return Preconditions.checkNotNullFromProvides(instance.provideHeadlineCardMessagingApi(restAdapter));
  }
}
