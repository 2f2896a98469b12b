/*
 * Provides the YourPacksViewModel key string by delegating to KeyModule.key on each get call.
 */
package com.peltador.crossword.features.packs.screens.yourpacks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class YourPacksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  /**
   * The key is a constant literal, so the provision null check around it always passes.
   */
  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(YourPacksViewModel_HiltModules.KeyModule.key());
  }

  /**
   * Keeps a single factory instance that the JVM creates only on first access to this holder
   * class.
   */
  private static final class InstanceHolder {
    private static final YourPacksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YourPacksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
