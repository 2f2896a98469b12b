/*
 * Supplies the AppsFlyer flag as a Boolean by passing a FeatureFlagProvider to
 * FeatureFlagModule.isAppsFlyerEnabled. get() resolves the provider, then delegates to the static
 * method.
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
public final class FeatureFlagModule_AppsFlyerEnabledFactory implements Factory<Boolean> {
  private final FeatureFlagModule module;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  public FeatureFlagModule_AppsFlyerEnabledFactory(FeatureFlagModule module,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    this.module = module;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public Boolean get() {
    // The primitive boolean from the static method is boxed here. A primitive cannot be null, so
    // no null check is applied, unlike the factories that return objects.
    return appsFlyerEnabled(module, featureFlagProvider.get());
  }

  public static boolean appsFlyerEnabled(FeatureFlagModule instance,
      FeatureFlagProvider featureFlagProvider) {
    return instance.isAppsFlyerEnabled(featureFlagProvider);
  }
}
