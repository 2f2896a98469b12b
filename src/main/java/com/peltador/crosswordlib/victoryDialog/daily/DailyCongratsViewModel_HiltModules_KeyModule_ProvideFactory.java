/*
 * Dagger factory that exposes the key module's class-name string after a non-null check on what
 * the module returns.
 */
package com.peltador.crosswordlib.victoryDialog.daily;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "cast",
    "deprecation",
    "rawtypes",
    "SuppressWarnings"
})
public final class DailyCongratsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  // Delegates to the static method, so instance and static callers get the same string.
  @Override
  public String get() {
    return provide();
  }

  // checkNotNullFromProvides fails if the module returns null. Here the module returns a constant,
  // so the value passes through unchanged.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DailyCongratsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DailyCongratsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DailyCongratsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
