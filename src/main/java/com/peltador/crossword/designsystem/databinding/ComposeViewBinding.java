/*
 * Implements ViewBinding for a layout rooted in a ComposeView, which getRoot() returns from
 * rootView.
 */
package com.peltador.crossword.designsystem.databinding;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class ComposeViewBinding implements ViewBinding {
  private ComposeView rootView;

  @Override
  public ComposeView getRoot() {
    return rootView;
  }
}
