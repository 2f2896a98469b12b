/*
 * Supplies the PuzzleWelcomeViewModel key string. get() delegates to provideKey(), which calls
 * KeyModule.provide() and fails through checkNotNullFromProvides if that returns null.
 */
package com.peltador.crosswords.features.welcomemoment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PuzzleWelcomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(PuzzleWelcomeViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: the single instance is created when the holder class is first accessed.
  private static final class InstanceHolder {
    private static final PuzzleWelcomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PuzzleWelcomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
