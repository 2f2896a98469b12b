/*
 * Supplies FirebaseSpellingBeeSaleRepository instances: on every get call it asks a Gson provider
 * and a FirebaseRemoteConfig provider for one value each, then passes both to the repository
 * constructor through newInstance, so each call returns a fresh repository.
 */
package com.peltador.games.data.library.repositories.sale;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import dagger.internal.Provider;

public final class FirebaseSpellingBeeSaleRepository_Factory implements Provider<FirebaseSpellingBeeSaleRepository> {
  private final Provider<Gson> gsonProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private FirebaseSpellingBeeSaleRepository_Factory(Provider<Gson> gsonProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.gsonProvider = gsonProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public FirebaseSpellingBeeSaleRepository get() {
    return newInstance(gsonProvider.get(), firebaseRemoteConfigProvider.get());
  }

  public static FirebaseSpellingBeeSaleRepository_Factory create(Provider<Gson> gsonProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new FirebaseSpellingBeeSaleRepository_Factory(gsonProvider, firebaseRemoteConfigProvider);
  }

  /**
   * Lets callers that already hold a Gson and a FirebaseRemoteConfig build the repository
   * directly, skipping the stored providers.
   */
  public static FirebaseSpellingBeeSaleRepository newInstance(Gson gson,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    return new FirebaseSpellingBeeSaleRepository(gson, firebaseRemoteConfig);
  }
}
