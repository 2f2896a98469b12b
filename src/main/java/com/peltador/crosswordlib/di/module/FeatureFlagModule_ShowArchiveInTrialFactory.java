/*
 * Supplies the show-archive-in-trial flag as a Boolean. get() resolves a FeatureFlagProvider, and
 * the static method asks FeatureFlagModule.isShowArchiveInTrialEnabled for the answer.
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
public final class FeatureFlagModule_ShowArchiveInTrialFactory implements Factory<Boolean> {
  private final FeatureFlagModule module;

  private final Provider<FeatureFlagProvider> providerProvider;

  /**
   * Stores the module and the provider's Provider without calling either, so construction is cheap
   * and the flag is read only when get() runs.
   */
  public FeatureFlagModule_ShowArchiveInTrialFactory(FeatureFlagModule module,
      Provider<FeatureFlagProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public Boolean get() {
    return showArchiveInTrial(module, providerProvider.get());
  }

  public static boolean showArchiveInTrial(FeatureFlagModule instance,
      FeatureFlagProvider provider) {
    return instance.isShowArchiveInTrialEnabled(provider);
  }
}
