/*
 * Dagger Factory for FirebaseSubscriptionRepository, whose only dependency is the
 * FirebaseSubscriptionRemoteConfig that configProvider supplies.
 */
package com.peltador.crossword.integrations.subauth.firebase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirebaseSubscriptionRepository_Factory implements Factory<FirebaseSubscriptionRepository> {
  private Provider<FirebaseSubscriptionRemoteConfig> configProvider;

  @Override
  public FirebaseSubscriptionRepository get() {
    // The config is read from configProvider at call time, so the repository receives whatever
    // instance that provider returns.
    return newInstance(configProvider.get());
  }

  public static FirebaseSubscriptionRepository newInstance(FirebaseSubscriptionRemoteConfig config) {
    return new FirebaseSubscriptionRepository(config);
  }
}
