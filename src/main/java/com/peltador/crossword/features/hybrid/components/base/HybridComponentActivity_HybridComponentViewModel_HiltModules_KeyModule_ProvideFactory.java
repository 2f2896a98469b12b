/*
 * Exposes KeyModule.provide() as a Factory of String, with get() delegating to provide().
 * provide() wraps the module's result in Dagger's null check, so a null key throws instead of
 * reaching callers.
 */
package com.peltador.crossword.features.hybrid.components.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HybridComponentActivity_HybridComponentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HybridComponentActivity_HybridComponentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds one lazily created, shared instance of this stateless factory.
   */
  private static final class InstanceHolder {
    private static final HybridComponentActivity_HybridComponentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HybridComponentActivity_HybridComponentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
