/*
 * Produces BannerManagerConfig objects for Dagger from a Gson provider and a FirebaseRemoteConfig
 * provider, resolving both only when get is called and passing them to the constructor through
 * newInstance. SaleRepositoryImpl_Factory in this package takes a Provider of this same type as
 * its only dependency.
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
public final class BannerManagerConfig_Factory implements Factory<BannerManagerConfig> {
  private final Provider<Gson> gsonProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public BannerManagerConfig_Factory(Provider<Gson> gsonProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.gsonProvider = gsonProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public BannerManagerConfig get() {
    // Gson is resolved before FirebaseRemoteConfig, and a new BannerManagerConfig is built on
    // every call because nothing in this class caches it.
    return newInstance(gsonProvider.get(), firebaseRemoteConfigProvider.get());
  }

  public static BannerManagerConfig_Factory create(Provider<Gson> gsonProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new BannerManagerConfig_Factory(gsonProvider, firebaseRemoteConfigProvider);
  }

  public static BannerManagerConfig newInstance(Gson gson,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    return new BannerManagerConfig(gson, firebaseRemoteConfig);
  }
}
