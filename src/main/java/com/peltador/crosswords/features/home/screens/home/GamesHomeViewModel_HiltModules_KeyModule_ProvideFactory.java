/*
 * Exposes the GamesHomeViewModel key string to Dagger. get and the static provide both forward to
 * KeyModule.provide and pass its result through a null check.
 */
package com.peltador.crosswords.features.home.screens.home;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class GamesHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GamesHomeViewModel_HiltModules.KeyModule.provide());
  }

  // Single factory created by the JVM on first access to the holder class. The factory keeps no
  // fields, so one object can serve every caller.
  @SuppressWarnings("ImmutableAnnotationChecker")
  private static final class InstanceHolder {
    private static final GamesHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GamesHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
