/*
 * Builds CollectionSalesRepositoryImpl from a FirebaseRemoteConfig, a SalesTimeProvider, a kotlinx
 * Json instance and a coroutine dispatcher. create keeps four providers. get pulls a value from
 * each in that order and passes them to newInstance, which calls the repository constructor,
 * giving a new repository per call.
 */
package com.peltador.games.data.library.repositories.collection.sales;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.peltador.games.data.library.time.SalesTimeProvider;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.json.Json;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CollectionSalesRepositoryImpl_Factory implements Provider {
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<SalesTimeProvider> salesTimeProvider;

  private final Provider<Json> jsonProvider;

  // This is typed only as CoroutineDispatcher, so any dispatcher provider compiles here. The
  // caller of create must pass the intended one, since the constructor receives it as
  // ioDispatcher.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private CollectionSalesRepositoryImpl_Factory(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<SalesTimeProvider> salesTimeProvider, Provider<Json> jsonProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.salesTimeProvider = salesTimeProvider;
    this.jsonProvider = jsonProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CollectionSalesRepositoryImpl get() {
    // The order matches the constructor: remote config, time provider, Json, then dispatcher.
    return newInstance(firebaseRemoteConfigProvider.get(), salesTimeProvider.get(), jsonProvider.get(), ioDispatcherProvider.get());
  }

  public static CollectionSalesRepositoryImpl_Factory create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<SalesTimeProvider> salesTimeProvider, Provider<Json> jsonProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CollectionSalesRepositoryImpl_Factory(firebaseRemoteConfigProvider, salesTimeProvider, jsonProvider, ioDispatcherProvider);
  }

  // Builds the repository from already-resolved dependencies, bypassing the providers.
  public static CollectionSalesRepositoryImpl newInstance(FirebaseRemoteConfig firebaseRemoteConfig,
      SalesTimeProvider salesTimeProvider, Json json, CoroutineDispatcher ioDispatcher) {
    return new CollectionSalesRepositoryImpl(firebaseRemoteConfig, salesTimeProvider, json, ioDispatcher);
  }
}
