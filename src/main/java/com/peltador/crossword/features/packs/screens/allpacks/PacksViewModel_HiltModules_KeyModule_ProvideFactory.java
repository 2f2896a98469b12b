/*
 * Provides the PacksViewModel key string by delegating to KeyModule.key on every get call.
 */
package com.peltador.crossword.features.packs.screens.allpacks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PacksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  /**
   * Key returns a constant literal, so Dagger's provision null check here always passes.
   */
  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(PacksViewModel_HiltModules.KeyModule.key());
  }

  /**
   * Holds one shared factory, created by the JVM only when this holder class is first touched.
   */
  private static final class InstanceHolder {
    private static final PacksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PacksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
