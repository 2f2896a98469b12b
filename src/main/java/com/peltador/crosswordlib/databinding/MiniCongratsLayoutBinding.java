/*
 * Presents a ComposeView as the root of a layout through the ViewBinding interface, with getRoot
 * returning the rootView field.
 */
package com.peltador.crosswordlib.databinding;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class MiniCongratsLayoutBinding implements ViewBinding {
  @NonNull
  private ComposeView rootView;

  @NonNull
  @Override
  public ComposeView getRoot() {
    return rootView;
  }
}
