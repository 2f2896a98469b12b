/*
 * Supplies the unqualified ECommManager by calling EcommModule.providesGoogleEcommManager with a
 * store front, a builder and a GoogleServiceProvider taken from three providers. Each get fetches
 * fresh values from all three, in that order, and rejects a null result with a
 * NullPointerException.
 */
package com.peltador.android.ecomm.di;

import com.peltador.android.ecomm.ECommManager;
import com.peltador.android.ecomm.ECommManagerBuilder;
import com.peltador.android.ecomm.google.GoogleServiceProvider;
import com.peltador.android.ecomm.google.StoreFrontGoogle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EcommModule_ProvidesGoogleEcommManagerFactory implements Factory<ECommManager> {
  private final EcommModule module;

  private final Provider<StoreFrontGoogle> storeFrontProvider;

  private final Provider<ECommManagerBuilder> builderProvider;

  private final Provider<GoogleServiceProvider> providerProvider;

  /**
   * The asserts check for null only when assertions are enabled; otherwise a null provider
   * surfaces as a NullPointerException inside get.
   */
  public EcommModule_ProvidesGoogleEcommManagerFactory(
      EcommModule module,
      Provider<StoreFrontGoogle> storeFrontProvider,
      Provider<ECommManagerBuilder> builderProvider,
      Provider<GoogleServiceProvider> providerProvider) {
    assert module != null;
    this.module = module;
    assert storeFrontProvider != null;
    this.storeFrontProvider = storeFrontProvider;
    assert builderProvider != null;
    this.builderProvider = builderProvider;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public ECommManager get() {
    // Each call yields a new ECommManager from createECommManager, and none is kept in this
    // object.
    return Preconditions.checkNotNull(
        module.providesGoogleEcommManager(
            storeFrontProvider.get(), builderProvider.get(), providerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut that behaves exactly like the constructor.
   */
  public static Factory<ECommManager> create(
      EcommModule module,
      Provider<StoreFrontGoogle> storeFrontProvider,
      Provider<ECommManagerBuilder> builderProvider,
      Provider<GoogleServiceProvider> providerProvider) {
    return new EcommModule_ProvidesGoogleEcommManagerFactory(
        module, storeFrontProvider, builderProvider, providerProvider);
  }
}
