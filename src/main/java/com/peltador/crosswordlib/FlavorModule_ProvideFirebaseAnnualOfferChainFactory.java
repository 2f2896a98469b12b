/*
 * Supplies the annual offer-chain String: get() takes a FeatureFlagProvider from
 * featureFlagProviderProvider and hands it to the FlavorModule through the static
 * provideFirebaseAnnualOfferChain.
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
public final class FlavorModule_ProvideFirebaseAnnualOfferChainFactory implements Factory<String> {
  private FlavorModule module;

  private Provider featureFlagProviderProvider;

  @Override
  public String get() {
    return provideFirebaseAnnualOfferChain(module, (FeatureFlagProvider) featureFlagProviderProvider.get());
  }

  public static String provideFirebaseAnnualOfferChain(FlavorModule instance,
      FeatureFlagProvider featureFlagProvider) {
    // Unlike the app-type factory, no null check wraps this result, so a null from the module
    // reaches the consumer unchanged.
    return instance.provideFirebaseAnnualOfferChain(featureFlagProvider);
  }
}
