/*
 * Supplies GoogleServiceProvider by calling EcommModule.provideGoogleServiceProvider on each get,
 * which creates a new GoogleServiceProviderImpl every time, and throws NullPointerException on a
 * null result.
 */
package com.peltador.android.ecomm.di;

import com.peltador.android.ecomm.google.GoogleServiceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EcommModule_ProvideGoogleServiceProviderFactory implements Factory<GoogleServiceProvider> {
  private final EcommModule module;

  /**
   * The assert checks for null only when assertions are enabled.
   */
  public EcommModule_ProvideGoogleServiceProviderFactory(EcommModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GoogleServiceProvider get() {
    return Preconditions.checkNotNull(
        module.provideGoogleServiceProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoogleServiceProvider> create(EcommModule module) {
    return new EcommModule_ProvideGoogleServiceProviderFactory(module);
  }
}
