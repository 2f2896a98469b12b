/*
 * Builds CrossplayStatus objects directly from a FirebaseRemoteConfig: get() reads the config
 * provider on each call and passes it to newInstance, which calls the CrossplayStatus constructor.
 */
package com.peltador.games.data.library.repositories.crossplay;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CrossplayStatus_Factory implements Factory<CrossplayStatus> {
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public CrossplayStatus_Factory(Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public CrossplayStatus get() {
    // No module method is involved here, in contrast to CrossplayModule's factory, which returns a
    // CrossplayStatusUseCase rather than a CrossplayStatus.
    return newInstance(firebaseRemoteConfigProvider.get());
  }

  public static CrossplayStatus_Factory create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new CrossplayStatus_Factory(firebaseRemoteConfigProvider);
  }

  public static CrossplayStatus newInstance(FirebaseRemoteConfig firebaseRemoteConfig) {
    return new CrossplayStatus(firebaseRemoteConfig);
  }
}
