/*
 * Declares a Hilt entry point, installed in the fragment component, through which an
 * EditProfileBottomSheetDialog receives its field injection.
 */
package com.peltador.android.profilemanagement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = EditProfileBottomSheetDialog.class
)
public interface EditProfileBottomSheetDialog_GeneratedInjector {
  /**
   * Invoked from Hilt_EditProfileBottomSheetDialog.injectIfNeeded, which guards it to one call per
   * dialog.
   */
  void injectDialog(EditProfileBottomSheetDialog editProfileBottomSheetDialog);
}
