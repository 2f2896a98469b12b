/*
 * Supplies CrosswordContactUs objects built from a SkuProvider and an AbraAllocationsProvider,
 * which are taken from their injected providers on every get call.
 */
package com.peltador.crosswordlib.util.email;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrosswordContactUs_Factory implements Factory<CrosswordContactUs> {
  // Holds a Provider of SkuProvider, so get calls skuProvider.get() to obtain the SkuProvider
  // itself.
  private Provider<SkuProvider> skuProvider;

  private Provider<AbraAllocationsProvider> abraAllocationsProvider;

  public CrosswordContactUs_Factory(Provider<SkuProvider> skuProvider,
      Provider<AbraAllocationsProvider> abraAllocationsProvider) {
    this.skuProvider = skuProvider;
    this.abraAllocationsProvider = abraAllocationsProvider;
  }

  @Override
  public CrosswordContactUs get() {
    return newInstance(skuProvider.get(), abraAllocationsProvider.get());
  }

  // Builds from dependencies that are already resolved, in the same argument order get uses.
  public static CrosswordContactUs newInstance(SkuProvider skuProvider,
      AbraAllocationsProvider abraAllocationsProvider) {
    return new CrosswordContactUs(skuProvider, abraAllocationsProvider);
  }
}
