/*
 * Supplies a BottomSheetDialogFragment by calling
 * GamesHomeModule.provideAccountSettingsBottomSheet, with no other inputs.
 */
package com.peltador.crosswordlib.di.module;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GamesHomeModule_ProvideAccountSettingsBottomSheetFactory implements Factory<BottomSheetDialogFragment> {
  private final GamesHomeModule module;

  public GamesHomeModule_ProvideAccountSettingsBottomSheetFactory(GamesHomeModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every get() and keeps no result, so whether callers share one fragment or
   * get a new one depends only on the module method.
   */
  @Override
  public BottomSheetDialogFragment get() {
    return provideAccountSettingsBottomSheet(module);
  }

  public static BottomSheetDialogFragment provideAccountSettingsBottomSheet(
      GamesHomeModule instance) {
    // A null fragment fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountSettingsBottomSheet());
  }
}
