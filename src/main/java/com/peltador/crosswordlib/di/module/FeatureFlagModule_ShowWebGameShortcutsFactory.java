/*
 * Supplies the ShowWebGameShortcuts flag as a Boolean, computed by FeatureFlagModule from a
 * FeatureFlagProvider fetched on each get().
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
public final class FeatureFlagModule_ShowWebGameShortcutsFactory implements Factory<Boolean> {
  /**
   * The module instance passed in at construction is used for every get(); this factory never
   * replaces it.
   */
  private final FeatureFlagModule module;

  private final Provider<FeatureFlagProvider> providerProvider;

  public FeatureFlagModule_ShowWebGameShortcutsFactory(FeatureFlagModule module,
      Provider<FeatureFlagProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public Boolean get() {
    return showWebGameShortcuts(module, providerProvider.get());
  }

  public static boolean showWebGameShortcuts(FeatureFlagModule instance,
      FeatureFlagProvider provider) {
    // Returns whatever isShowWebGameShortcutsEnabled reports; no default or fallback is applied
    // here.
    return instance.isShowWebGameShortcutsEnabled(provider);
  }
}
