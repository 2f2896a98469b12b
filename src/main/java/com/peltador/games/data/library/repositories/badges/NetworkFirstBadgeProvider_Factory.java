/*
 * Supplies NetworkFirstBadgeProvider objects, wiring in the network API, Android Resources, a
 * kotlinx Json instance and a coroutine dispatcher. create stores a provider for each, and get
 * resolves all four in declaration order and passes them to newInstance, which invokes the
 * constructor.
 */
package com.peltador.games.data.library.repositories.badges;

import android.content.res.Resources;

import com.peltador.games.data.library.networking.api.GameNetworkAPI;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.json.Json;

public final class NetworkFirstBadgeProvider_Factory implements Provider {
  private final Provider<GameNetworkAPI> gameNetworkAPIProvider;

  /**
   * Android Resources are injected through a provider like the other dependencies, so the object
   * handed to the badge provider is whatever the binding returns when get runs.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private NetworkFirstBadgeProvider_Factory(Provider<GameNetworkAPI> gameNetworkAPIProvider,
      Provider<Resources> resourcesProvider, Provider<Json> jsonProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.gameNetworkAPIProvider = gameNetworkAPIProvider;
    this.resourcesProvider = resourcesProvider;
    this.jsonProvider = jsonProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public NetworkFirstBadgeProvider get() {
    // A new NetworkFirstBadgeProvider is built on every call. The API is resolved first and the
    // dispatcher last.
    return newInstance(gameNetworkAPIProvider.get(), resourcesProvider.get(), jsonProvider.get(), ioDispatcherProvider.get());
  }

  public static NetworkFirstBadgeProvider_Factory create(
      Provider<GameNetworkAPI> gameNetworkAPIProvider, Provider<Resources> resourcesProvider,
      Provider<Json> jsonProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new NetworkFirstBadgeProvider_Factory(gameNetworkAPIProvider, resourcesProvider, jsonProvider, ioDispatcherProvider);
  }

  public static NetworkFirstBadgeProvider newInstance(GameNetworkAPI gameNetworkAPI,
      Resources resources, Json json, CoroutineDispatcher ioDispatcher) {
    return new NetworkFirstBadgeProvider(gameNetworkAPI, resources, json, ioDispatcher);
  }
}
