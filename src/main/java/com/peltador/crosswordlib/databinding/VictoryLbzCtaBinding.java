/*
 * Satisfies ViewBinding for a layout rooted at a ConstraintLayout, returning the rootView field
 * from getRoot without further work.
 */
package com.peltador.crosswordlib.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class VictoryLbzCtaBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
