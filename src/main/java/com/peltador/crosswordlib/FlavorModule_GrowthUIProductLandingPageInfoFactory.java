/*
 * Supplies a String computed by FlavorModule.growthUIProductLandingPageInfo from the
 * FeatureFlagProvider. get() resolves the flag provider on each call and hands it to the static
 * proxy.
 */
package com.peltador.crosswordlib;

import com.peltador.crosswordlib.featureflagging.FeatureFlagProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlavorModule_GrowthUIProductLandingPageInfoFactory implements Factory<String> {
  private FlavorModule module;

  private Provider<FeatureFlagProvider> featureFlagProviderProvider;

  @Override
  public String get() {
    return proxyGrowthUIProductLandingPageInfo(module, featureFlagProviderProvider.get());
  }

  public static String proxyGrowthUIProductLandingPageInfo(FlavorModule instance,
      FeatureFlagProvider featureFlagProvider) {
    // No null check wraps this call, so the module's return value is passed on unchanged.
    return instance.growthUIProductLandingPageInfo(featureFlagProvider);
  }
}
