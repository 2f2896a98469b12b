/*
 * Builds BannerManagerConfig objects from three injected providers: one for a Gson instance, one
 * for a FirebaseRemoteConfig and one for a FeatureFlagsUpdateObserver. The static create method
 * wraps the providers in a factory. Each get call pulls one value from each provider and hands
 * them to newInstance, which runs the constructor. No built object is cached, so every get yields
 * a new BannerManagerConfig.
 */
package com.peltador.games.data.library.repositories.sale;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.peltador.games.data.library.featureflags.FeatureFlagsUpdateObserver;

import dagger.internal.Provider;

public final class BannerManagerConfig_Factory implements Provider<BannerManagerConfig> {
  private final Provider<Gson> gsonProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<FeatureFlagsUpdateObserver> featureFlagsUpdateObserverProvider;

  private BannerManagerConfig_Factory(Provider<Gson> gsonProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<FeatureFlagsUpdateObserver> featureFlagsUpdateObserverProvider) {
    this.gsonProvider = gsonProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.featureFlagsUpdateObserverProvider = featureFlagsUpdateObserverProvider;
  }

  @Override
  public BannerManagerConfig get() {
    // Arguments are evaluated left to right, so the Gson provider is queried first. If any
    // provider throws, the later ones are not called and no config is built.
    return newInstance(gsonProvider.get(), firebaseRemoteConfigProvider.get(), featureFlagsUpdateObserverProvider.get());
  }

  public static BannerManagerConfig_Factory create(Provider<Gson> gsonProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<FeatureFlagsUpdateObserver> featureFlagsUpdateObserverProvider) {
    return new BannerManagerConfig_Factory(gsonProvider, firebaseRemoteConfigProvider, featureFlagsUpdateObserverProvider);
  }

  public static BannerManagerConfig newInstance(Gson gson,
      FirebaseRemoteConfig firebaseRemoteConfig,
      FeatureFlagsUpdateObserver featureFlagsUpdateObserver) {
    return new BannerManagerConfig(gson, firebaseRemoteConfig, featureFlagsUpdateObserver);
  }
}
