/*
 * Builds BadgesNewRegiFeatureFlagSource from a BadgesNewRegiFeatureEligibility and a
 * FeatureFlagSource.Priority, which ties it to the eligibility factory in the same package. get()
 * pulls both values from their providers and passes them to newInstance, which calls the
 * constructor directly.
 */
package com.peltador.games.data.library.repositories.badges;

import com.peltador.games.featureflag.FeatureFlagSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BadgesNewRegiFeatureFlagSource_Factory implements Factory<BadgesNewRegiFeatureFlagSource> {
  /**
   * The field name says checker, but the type supplied is BadgesNewRegiFeatureEligibility, the
   * same type the neighbouring eligibility factory produces.
   */
  private final Provider<BadgesNewRegiFeatureEligibility> badgesFeatureCheckerProvider;

  private final Provider<FeatureFlagSource.Priority> priorityProvider;

  public BadgesNewRegiFeatureFlagSource_Factory(
      Provider<BadgesNewRegiFeatureEligibility> badgesFeatureCheckerProvider,
      Provider<FeatureFlagSource.Priority> priorityProvider) {
    this.badgesFeatureCheckerProvider = badgesFeatureCheckerProvider;
    this.priorityProvider = priorityProvider;
  }

  @Override
  public BadgesNewRegiFeatureFlagSource get() {
    // The eligibility object is fetched before the priority, matching the constructor's argument
    // order; a new flag source is built on every call.
    return newInstance(badgesFeatureCheckerProvider.get(), priorityProvider.get());
  }

  public static BadgesNewRegiFeatureFlagSource_Factory create(
      Provider<BadgesNewRegiFeatureEligibility> badgesFeatureCheckerProvider,
      Provider<FeatureFlagSource.Priority> priorityProvider) {
    return new BadgesNewRegiFeatureFlagSource_Factory(badgesFeatureCheckerProvider, priorityProvider);
  }

  public static BadgesNewRegiFeatureFlagSource newInstance(
      BadgesNewRegiFeatureEligibility badgesFeatureChecker, FeatureFlagSource.Priority priority) {
    return new BadgesNewRegiFeatureFlagSource(badgesFeatureChecker, priority);
  }
}
