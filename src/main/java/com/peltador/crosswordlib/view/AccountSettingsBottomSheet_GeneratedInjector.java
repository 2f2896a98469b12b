/*
 * Declares the Hilt FragmentComponent entry point that Hilt_AccountSettingsBottomSheet casts its
 * component to when it fills the sheet's injected fields.
 */
package com.peltador.crosswordlib.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
  topLevelClass = AccountSettingsBottomSheet.class
)
@GeneratedEntryPoint
public interface AccountSettingsBottomSheet_GeneratedInjector {
  /**
   * Hilt_AccountSettingsBottomSheet.inject calls this at most once per instance, because its
   * injected flag guards the call.
   */
  void injectAccountSettingsBottomSheet(
      AccountSettingsBottomSheet accountSettingsBottomSheet);
}
