/*
 * Supplies the ShowExpansionGamesToNonSubs flag as a Boolean by passing a resolved
 * FeatureFlagProvider to FeatureFlagModule.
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
public final class FeatureFlagModule_ShowExpansionGamesToNonSubsFactory implements Factory<Boolean> {
  private final FeatureFlagModule module;

  private final Provider<FeatureFlagProvider> providerProvider;

  public FeatureFlagModule_ShowExpansionGamesToNonSubsFactory(FeatureFlagModule module,
      Provider<FeatureFlagProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public Boolean get() {
    // Resolves the provider and calls the static method in one step, so each injection re-reads
    // the flag through the module.
    return showExpansionGamesToNonSubs(module, providerProvider.get());
  }

  /**
   * The primitive return keeps the static path free of boxing; get() boxes it into the Boolean the
   * graph expects.
   */
  public static boolean showExpansionGamesToNonSubs(FeatureFlagModule instance,
      FeatureFlagProvider provider) {
    return instance.isShowExpansionGamesToNonSubsEnabled(provider);
  }
}
