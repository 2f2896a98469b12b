/*
 * Supplies the UseProductLandingV2 flag as a Boolean. get() pulls a FeatureFlagProvider, and the
 * static method asks FeatureFlagModule.isUseProductLandingV2Enabled.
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
public final class FeatureFlagModule_UseProductLandingV2Factory implements Factory<Boolean> {
  private final FeatureFlagModule module;

  /**
   * get() calls this once per invocation, so a scoped binding yields the same provider each time
   * and an unscoped one may yield a new one.
   */
  private final Provider<FeatureFlagProvider> providerProvider;

  public FeatureFlagModule_UseProductLandingV2Factory(FeatureFlagModule module,
      Provider<FeatureFlagProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public Boolean get() {
    return useProductLandingV2(module, providerProvider.get());
  }

  public static boolean useProductLandingV2(FeatureFlagModule instance,
      FeatureFlagProvider provider) {
    return instance.isUseProductLandingV2Enabled(provider);
  }
}
