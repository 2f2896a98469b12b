/*
 * Creates FirebaseSpellingBeeSaleRepository for Dagger from the same two dependencies as the
 * banner config factory, a Gson instance and a FirebaseRemoteConfig, held as providers and
 * resolved on each get call. create builds the factory from providers, and newInstance is the one
 * place the repository constructor is invoked; get uses it, and callers with ready values can call
 * it directly.
 */
package com.peltador.crossword.data.library.repositories.sale;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FirebaseSpellingBeeSaleRepository_Factory implements Factory<FirebaseSpellingBeeSaleRepository> {
  private final Provider<Gson> gsonProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public FirebaseSpellingBeeSaleRepository_Factory(Provider<Gson> gsonProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.gsonProvider = gsonProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public FirebaseSpellingBeeSaleRepository get() {
    // Two get calls produce two repositories; any sharing of Gson or remote config comes from the
    // providers, not from this class.
    return newInstance(gsonProvider.get(), firebaseRemoteConfigProvider.get());
  }

  public static FirebaseSpellingBeeSaleRepository_Factory create(Provider<Gson> gsonProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new FirebaseSpellingBeeSaleRepository_Factory(gsonProvider, firebaseRemoteConfigProvider);
  }

  public static FirebaseSpellingBeeSaleRepository newInstance(Gson gson,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    return new FirebaseSpellingBeeSaleRepository(gson, firebaseRemoteConfig);
  }
}
