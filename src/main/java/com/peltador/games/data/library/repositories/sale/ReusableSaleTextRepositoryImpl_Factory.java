/*
 * Creates ReusableSaleTextRepositoryImpl objects from providers of a FirebaseRemoteConfig, a
 * SalesTimeProvider and a kotlinx.serialization Json instance. The create method stores the three
 * providers, and get reads one value from each in that order and routes them through newInstance
 * to the constructor. No result is kept, so two get calls give two separate repositories.
 */
package com.peltador.games.data.library.repositories.sale;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.peltador.games.data.library.time.SalesTimeProvider;

import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

public final class ReusableSaleTextRepositoryImpl_Factory implements Provider<ReusableSaleTextRepositoryImpl> {
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * Holds a provider whose values are themselves SalesTimeProvider objects; calling get on this
   * field returns the SalesTimeProvider handed to the repository.
   */
  private final Provider<SalesTimeProvider> salesTimeProvider;

  private final Provider<Json> jsonProvider;

  private ReusableSaleTextRepositoryImpl_Factory(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<SalesTimeProvider> salesTimeProvider, Provider<Json> jsonProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.salesTimeProvider = salesTimeProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public ReusableSaleTextRepositoryImpl get() {
    return newInstance(firebaseRemoteConfigProvider.get(), salesTimeProvider.get(), jsonProvider.get());
  }

  public static ReusableSaleTextRepositoryImpl_Factory create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<SalesTimeProvider> salesTimeProvider, Provider<Json> jsonProvider) {
    return new ReusableSaleTextRepositoryImpl_Factory(firebaseRemoteConfigProvider, salesTimeProvider, jsonProvider);
  }

  public static ReusableSaleTextRepositoryImpl newInstance(
      FirebaseRemoteConfig firebaseRemoteConfig, SalesTimeProvider salesTimeProvider, Json json) {
    return new ReusableSaleTextRepositoryImpl(firebaseRemoteConfig, salesTimeProvider, json);
  }
}
