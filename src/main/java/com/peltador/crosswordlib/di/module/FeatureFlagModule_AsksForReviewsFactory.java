/*
 * Supplies the review-request flag as a Boolean. get() fetches a FeatureFlagProvider, and the
 * static method asks FeatureFlagModule whether asking for reviews is enabled.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.crosswordlib.featureflagging.FeatureFlagProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class FeatureFlagModule_AsksForReviewsFactory implements Factory<Boolean> {
  private final FeatureFlagModule module;

  private final Provider<FeatureFlagProvider> providerProvider;

  public FeatureFlagModule_AsksForReviewsFactory(FeatureFlagModule module,
      Provider<FeatureFlagProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public Boolean get() {
    // No result is cached, so every get() calls the module again; whether the answer changes
    // between calls is up to the module.
    return asksForReviews(module, providerProvider.get());
  }

  public static boolean asksForReviews(FeatureFlagModule instance,
      FeatureFlagProvider provider) {
    return instance.isAsksForReviewsEnabled(provider);
  }
}
