/*
 * Supplies a FriendsTabNetworkAPI by passing a Retrofit instance to the held FriendsNetworkModule.
 * get() pulls Retrofit from its provider on each call and forwards it to the static
 * provideFriendsTabNetworkAPI. Whether that yields a fresh API object or a shared one depends on
 * the module and the Retrofit binding.
 */
package com.peltador.games.data.library.di;

import com.peltador.games.data.library.networking.api.FriendsTabNetworkAPI;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class FriendsNetworkModule_ProvideFriendsTabNetworkAPIFactory implements Provider<FriendsTabNetworkAPI> {
  private final FriendsNetworkModule module;

  private final Provider<Retrofit> restAdapterProvider;

  private FriendsNetworkModule_ProvideFriendsTabNetworkAPIFactory(FriendsNetworkModule module,
      Provider<Retrofit> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public FriendsTabNetworkAPI get() {
    return provideFriendsTabNetworkAPI(module, restAdapterProvider.get());
  }

  public static FriendsNetworkModule_ProvideFriendsTabNetworkAPIFactory create(
      FriendsNetworkModule module, Provider<Retrofit> restAdapterProvider) {
    return new FriendsNetworkModule_ProvideFriendsTabNetworkAPIFactory(module, restAdapterProvider);
  }

  public static FriendsTabNetworkAPI provideFriendsTabNetworkAPI(FriendsNetworkModule instance,
      Retrofit restAdapter) {
    // A null from the module becomes a NullPointerException, so callers can rely on a non-null API
    // object.
    return Preconditions.checkNotNullFromProvides(instance.provideFriendsTabNetworkAPI(restAdapter));
  }
}
