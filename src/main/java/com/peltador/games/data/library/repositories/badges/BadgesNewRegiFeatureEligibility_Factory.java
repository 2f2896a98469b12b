/*
 * Builds BadgesNewRegiFeatureEligibility objects by calling its constructor with a
 * FirebaseRemoteConfig and a SubauthDataProvider. The constructor stores the two providers, and
 * they are queried only inside get(), which delegates to newInstance. create is a static shortcut
 * for the constructor. Unlike the module-backed factories, no module instance and no
 * Preconditions.e step is involved.
 */
package com.peltador.games.data.library.repositories.badges;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.peltador.games.data.library.providers.SubauthDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BadgesNewRegiFeatureEligibility_Factory implements Factory<BadgesNewRegiFeatureEligibility> {
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<SubauthDataProvider> subauthDataProvider;

  public BadgesNewRegiFeatureEligibility_Factory(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<SubauthDataProvider> subauthDataProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.subauthDataProvider = subauthDataProvider;
  }

  @Override
  public BadgesNewRegiFeatureEligibility get() {
    // Each call creates a new eligibility object from whatever the two providers return; this
    // factory keeps no instance of its own, so any sharing depends on how the factory is used.
    return newInstance(firebaseRemoteConfigProvider.get(), subauthDataProvider.get());
  }

  public static BadgesNewRegiFeatureEligibility_Factory create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<SubauthDataProvider> subauthDataProvider) {
    return new BadgesNewRegiFeatureEligibility_Factory(firebaseRemoteConfigProvider, subauthDataProvider);
  }

  public static BadgesNewRegiFeatureEligibility newInstance(
      FirebaseRemoteConfig firebaseRemoteConfig, SubauthDataProvider subauthDataProvider) {
    return new BadgesNewRegiFeatureEligibility(firebaseRemoteConfig, subauthDataProvider);
  }
}
