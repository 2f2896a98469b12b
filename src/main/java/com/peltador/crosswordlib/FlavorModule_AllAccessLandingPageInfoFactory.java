/*
 * Supplies a String computed by FlavorModule.allAccessLandingPageInfo from the
 * FeatureFlagProvider. get() resolves the flag provider and delegates through the static proxy.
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
public final class FlavorModule_AllAccessLandingPageInfoFactory implements Factory<String> {
  private FlavorModule module;

  private Provider<FeatureFlagProvider> featureFlagProviderProvider;

  @Override
  public String get() {
    return proxyAllAccessLandingPageInfo(module, featureFlagProviderProvider.get());
  }

  public static String proxyAllAccessLandingPageInfo(FlavorModule instance,
      FeatureFlagProvider featureFlagProvider) {
    // The module result is returned without the checkNotNullFromProvides wrapper that
    // proxyFeatureFlagProvider applies.
    return instance.allAccessLandingPageInfo(featureFlagProvider);
  }
}
