/*
 * Builds TodayCrosswordPuzzleIdProviderImpl for Dagger: create wraps a GameHomeApi provider, and
 * each get asks that provider for an API and hands it to newInstance.
 */
package com.peltador.games.data.library.repositories.todayPuzzleId;

import com.peltador.games.data.library.networking.api.GameHomeApi;

import dagger.internal.Provider;

public final class TodayCrosswordPuzzleIdProviderImpl_Factory implements Provider<TodayCrosswordPuzzleIdProviderImpl> {
  private final Provider<GameHomeApi> gamesHomeApiProvider;

  private TodayCrosswordPuzzleIdProviderImpl_Factory(Provider<GameHomeApi> gamesHomeApiProvider) {
    this.gamesHomeApiProvider = gamesHomeApiProvider;
  }

  @Override
  public TodayCrosswordPuzzleIdProviderImpl get() {
    // No instance is kept, so every call returns a new object; whether the API object is shared
    // depends on the wrapped provider.
    return newInstance(gamesHomeApiProvider.get());
  }

  public static TodayCrosswordPuzzleIdProviderImpl_Factory create(
      Provider<GameHomeApi> gamesHomeApiProvider) {
    return new TodayCrosswordPuzzleIdProviderImpl_Factory(gamesHomeApiProvider);
  }

  public static TodayCrosswordPuzzleIdProviderImpl newInstance(GameHomeApi gamesHomeApi) {
    return new TodayCrosswordPuzzleIdProviderImpl(gamesHomeApi);
  }
}
