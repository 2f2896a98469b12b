/*
 * Supplies the monthly offer-chain String the same way as the annual one: get() pulls a
 * FeatureFlagProvider and the static provideFirebaseMonthlyOfferChain passes it to the
 * FlavorModule.
 */
package com.peltador.crosswordlib;

import com.peltador.crosswordlib.featureflagging.FeatureFlagProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FlavorModule_ProvideFirebaseMonthlyOfferChainFactory implements Factory<String> {
  private FlavorModule module;

  private Provider featureFlagProviderProvider;

  @Override
  public String get() {
    return provideFirebaseMonthlyOfferChain(module, (FeatureFlagProvider) featureFlagProviderProvider.get());
  }

  public static String provideFirebaseMonthlyOfferChain(FlavorModule instance,
      FeatureFlagProvider featureFlagProvider) {
    // No checkNotNullFromProvides call here, so whatever the module returns, null included, is
    // what get() returns.
    return instance.provideFirebaseMonthlyOfferChain(featureFlagProvider);
  }
}
