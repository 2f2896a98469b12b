/*
 * Supplies the ECommManager qualified "googleTest" by calling
 * EcommModule.providesGoogleTestEcommManager with a store front, a builder and a
 * GoogleServiceProviderTest. Each get asks all three providers again, in that order, and throws
 * NullPointerException if the module returns null.
 */
package com.peltador.android.ecomm.di;

import com.peltador.android.ecomm.ECommManager;
import com.peltador.android.ecomm.ECommManagerBuilder;
import com.peltador.android.ecomm.google.GoogleServiceProviderTest;
import com.peltador.android.ecomm.google.StoreFrontGoogle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EcommModule_ProvidesGoogleTestEcommManagerFactory implements Factory<ECommManager> {
  private final EcommModule module;

  private final Provider<StoreFrontGoogle> storeFrontProvider;

  private final Provider<ECommManagerBuilder> builderProvider;

  private final Provider<GoogleServiceProviderTest> testProvider;

  /**
   * The asserts check for null only when assertions are enabled; otherwise a null provider
   * surfaces as a NullPointerException inside get.
   */
  public EcommModule_ProvidesGoogleTestEcommManagerFactory(
      EcommModule module,
      Provider<StoreFrontGoogle> storeFrontProvider,
      Provider<ECommManagerBuilder> builderProvider,
      Provider<GoogleServiceProviderTest> testProvider) {
    assert module != null;
    this.module = module;
    assert storeFrontProvider != null;
    this.storeFrontProvider = storeFrontProvider;
    assert builderProvider != null;
    this.builderProvider = builderProvider;
    assert testProvider != null;
    this.testProvider = testProvider;
  }

  @Override
  public ECommManager get() {
    // The module method also sets the test provider on the store front it receives, so this call
    // changes that store front object.
    return Preconditions.checkNotNull(
        module.providesGoogleTestEcommManager(
            storeFrontProvider.get(), builderProvider.get(), testProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut equivalent to calling the constructor.
   */
  public static Factory<ECommManager> create(
      EcommModule module,
      Provider<StoreFrontGoogle> storeFrontProvider,
      Provider<ECommManagerBuilder> builderProvider,
      Provider<GoogleServiceProviderTest> testProvider) {
    return new EcommModule_ProvidesGoogleTestEcommManagerFactory(
        module, storeFrontProvider, builderProvider, testProvider);
  }
}
