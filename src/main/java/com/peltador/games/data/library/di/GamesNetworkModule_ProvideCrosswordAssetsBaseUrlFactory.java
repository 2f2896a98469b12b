/*
 * Supplies a String by passing an endpoint String, taken from its own provider, to the held
 * GamesNetworkModule's provideCrosswordAssetsBaseUrl. get() resolves the endpoint on each call, so
 * a changed endpoint binding affects the next result.
 */
package com.peltador.games.data.library.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GamesNetworkModule_ProvideCrosswordAssetsBaseUrlFactory implements Provider<String> {
  private final GamesNetworkModule module;

  private final Provider<String> endpointProvider;

  private GamesNetworkModule_ProvideCrosswordAssetsBaseUrlFactory(GamesNetworkModule module,
      Provider<String> endpointProvider) {
    this.module = module;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public String get() {
    return provideCrosswordAssetsBaseUrl(module, endpointProvider.get());
  }

  public static GamesNetworkModule_ProvideCrosswordAssetsBaseUrlFactory create(
      GamesNetworkModule module, Provider<String> endpointProvider) {
    return new GamesNetworkModule_ProvideCrosswordAssetsBaseUrlFactory(module, endpointProvider);
  }

  public static String provideCrosswordAssetsBaseUrl(GamesNetworkModule instance, String endpoint) {
    // A null return from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCrosswordAssetsBaseUrl(endpoint));
  }
}
