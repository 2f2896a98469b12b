/*
 * Exposes a ComposeView as the binding root; getRoot returns the rootView field as is.
 */
package com.peltador.crosswordlib.databinding;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class TrialLayoutBinding implements ViewBinding {
  private ComposeView rootView;

  @Override
  public ComposeView getRoot() {
    return rootView;
  }
}
