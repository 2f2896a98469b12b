/*
 * Implements ViewBinding for a layout rooted in a CoordinatorLayout, which getRoot() returns from
 * the rootView field.
 */
package com.peltador.crossword.designsystem.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityDebugSettingsBinding implements ViewBinding {
  private CoordinatorLayout rootView;

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
