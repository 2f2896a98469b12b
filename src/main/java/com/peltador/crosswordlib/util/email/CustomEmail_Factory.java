/*
 * Dagger factory for CustomEmail. It has the same shape as the crossword email factories, but
 * takes the SkuProvider and AbraAllocationsProvider types imported from the core email package
 * rather than this package's own.
 */
package com.peltador.crosswordlib.util.email;

import com.peltador.games.core.util.email.AbraAllocationsProvider;
import com.peltador.games.core.util.email.SkuProvider;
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
public final class CustomEmail_Factory implements Factory<CustomEmail> {
  private Provider<SkuProvider> skuProvider;

  private Provider<AbraAllocationsProvider> abraAllocationsProvider;

  public CustomEmail_Factory(Provider<SkuProvider> skuProvider,
      Provider<AbraAllocationsProvider> abraAllocationsProvider) {
    this.skuProvider = skuProvider;
    this.abraAllocationsProvider = abraAllocationsProvider;
  }

  // Only stores the providers; none is invoked until get.
  public static CustomEmail_Factory create(Provider<SkuProvider> skuProvider,
      Provider<AbraAllocationsProvider> abraAllocationsProvider) {
    return new CustomEmail_Factory(skuProvider, abraAllocationsProvider);
  }

  // Resolves both dependencies and builds a new CustomEmail on every call, so a caller that needs
  // one shared instance has to keep it itself.
  @Override
  public CustomEmail get() {
    return newInstance(skuProvider.get(), abraAllocationsProvider.get());
  }

  public static CustomEmail newInstance(SkuProvider skuProvider,
      AbraAllocationsProvider abraAllocationsProvider) {
    return new CustomEmail(skuProvider, abraAllocationsProvider);
  }
}
