/*
 * Supplies a CrossplayStatusUseCase by asking CrossplayModule to build one from a
 * FirebaseRemoteConfig. get() takes the config from its provider on each call and forwards it,
 * with the module, to the static provideCrossplayStatus. That method calls the module's method and
 * returns the result after Preconditions.e.
 */
package com.peltador.games.data.library.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.peltador.games.data.library.repositories.crossplay.CrossplayStatusUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CrossplayModule_ProvideCrossplayStatusFactory implements Factory<CrossplayStatusUseCase> {
  private final CrossplayModule module;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public CrossplayModule_ProvideCrossplayStatusFactory(CrossplayModule module,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.module = module;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public CrossplayStatusUseCase get() {
    return provideCrossplayStatus(module, firebaseRemoteConfigProvider.get());
  }

  public static CrossplayModule_ProvideCrossplayStatusFactory create(CrossplayModule module,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new CrossplayModule_ProvideCrossplayStatusFactory(module, firebaseRemoteConfigProvider);
  }

  /**
   * Being static, this lets a caller that already holds a module and a config build the use case
   * without a factory instance, while create covers the case where only providers are available.
   */
  public static CrossplayStatusUseCase provideCrossplayStatus(CrossplayModule instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    return Preconditions.e(instance.provideCrossplayStatus(firebaseRemoteConfig));
  }
}
