/*
 * Declares a ComposeView root field and returns it from getRoot, meeting the ViewBinding contract
 * with a narrowed return type.
 */
package com.peltador.crosswordlib.databinding;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class DailyCongratsLayoutBinding implements ViewBinding {
  @NonNull
  private ComposeView rootView;

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }
}
