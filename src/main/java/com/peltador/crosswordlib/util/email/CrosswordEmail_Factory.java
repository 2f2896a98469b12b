/*
 * Dagger factory for CrosswordEmail. get resolves a SkuProvider and an AbraAllocationsProvider
 * from the stored providers and passes them to the CrosswordEmail constructor.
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
public final class CrosswordEmail_Factory implements Factory<CrosswordEmail> {
  private Provider<SkuProvider> skuProvider;

  private Provider<AbraAllocationsProvider> abraAllocationsProvider;

  public CrosswordEmail_Factory(Provider<SkuProvider> skuProvider,
      Provider<AbraAllocationsProvider> abraAllocationsProvider) {
    this.skuProvider = skuProvider;
    this.abraAllocationsProvider = abraAllocationsProvider;
  }

  // Static wrapper around the constructor that returns the factory itself. Nothing is resolved
  // until get is called.
  public static CrosswordEmail_Factory create(Provider<SkuProvider> skuProvider,
      Provider<AbraAllocationsProvider> abraAllocationsProvider) {
    return new CrosswordEmail_Factory(skuProvider, abraAllocationsProvider);
  }

  // Returns a new CrosswordEmail on every call. Both providers are invoked each time, skuProvider
  // first.
  @Override
  public CrosswordEmail get() {
    return newInstance(skuProvider.get(), abraAllocationsProvider.get());
  }

  public static CrosswordEmail newInstance(SkuProvider skuProvider,
      AbraAllocationsProvider abraAllocationsProvider) {
    return new CrosswordEmail(skuProvider, abraAllocationsProvider);
  }
}
