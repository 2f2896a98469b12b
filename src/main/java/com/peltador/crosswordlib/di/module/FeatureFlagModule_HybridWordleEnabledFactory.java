/*
 * Supplies the HybridWordle flag as a Boolean. get() resolves a FeatureFlagProvider from its
 * Provider, and the static method forwards it to FeatureFlagModule.isHybridWordleEnabled.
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
public final class FeatureFlagModule_HybridWordleEnabledFactory implements Factory<Boolean> {
  private final FeatureFlagModule module;

  private final Provider<FeatureFlagProvider> providerProvider;

  public FeatureFlagModule_HybridWordleEnabledFactory(FeatureFlagModule module,
      Provider<FeatureFlagProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public Boolean get() {
    return hybridWordleEnabled(module, providerProvider.get());
  }

  /**
   * Public and static, so the flag can be computed from an already-resolved provider without going
   * through a factory instance.
   */
  public static boolean hybridWordleEnabled(FeatureFlagModule instance,
      FeatureFlagProvider provider) {
    return instance.isHybridWordleEnabled(provider);
  }
}
