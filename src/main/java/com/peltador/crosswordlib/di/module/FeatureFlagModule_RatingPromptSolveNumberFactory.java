/*
 * Supplies the rating-prompt solve number as a Long, read by
 * FeatureFlagModule.getRatingPromptSolveNumber from a FeatureFlagProvider.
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
public final class FeatureFlagModule_RatingPromptSolveNumberFactory implements Factory<Long> {
  private final FeatureFlagModule module;

  /**
   * Resolved on each get(), so the count comes from the provider that is current at that call.
   */
  private final Provider<FeatureFlagProvider> providerProvider;

  public FeatureFlagModule_RatingPromptSolveNumberFactory(FeatureFlagModule module,
      Provider<FeatureFlagProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  /**
   * Boxes the primitive long from the static method, so the injected Long is never null and needs
   * no null check.
   */
  @Override
  public Long get() {
    return ratingPromptSolveNumber(module, providerProvider.get());
  }

  public static long ratingPromptSolveNumber(FeatureFlagModule instance,
      FeatureFlagProvider provider) {
    return instance.getRatingPromptSolveNumber(provider);
  }
}
