/*
 * Supplies a String computed by FlavorModule.productLandingPageInfo from the FeatureFlagProvider,
 * resolved through featureFlagProviderProvider on every get().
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
public final class FlavorModule_ProductLandingPageInfoFactory implements Factory<String> {
  private FlavorModule module;

  private Provider<FeatureFlagProvider> featureFlagProviderProvider;

  @Override
  public String get() {
    return proxyProductLandingPageInfo(module, featureFlagProviderProvider.get());
  }

  public static String proxyProductLandingPageInfo(FlavorModule instance,
      FeatureFlagProvider featureFlagProvider) {
    // Delegates directly to the module with no null check, returning its String unchanged.
    return instance.productLandingPageInfo(featureFlagProvider);
  }
}
