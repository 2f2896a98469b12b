/*
 * Supplies the ViewModel key String by delegating to KeyModule.key() and checking that the result
 * is not null. The factory keeps no state.
 */
package com.peltador.crosswordlib.landingpage.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Ignores instance state and always returns the same literal that provideKey yields.
    return provideKey();
  }

  /**
   * The null check throws if key() ever returns null. With the current literal, it never does.
   */
  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(ProductLandingViewModel_HiltModules.KeyModule.key());
  }

  /**
   * Holds one shared factory instance, which the JVM creates the first time InstanceHolder is
   * accessed.
   */
  private static final class InstanceHolder {
    private static final ProductLandingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductLandingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
