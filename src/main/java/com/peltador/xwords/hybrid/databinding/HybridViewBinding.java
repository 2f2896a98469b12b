/*
 * Holds a ConstraintLayout in rootView and returns it from getRoot as the root of this
 * ViewBinding.
 */
package com.peltador.xwords.hybrid.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HybridViewBinding implements ViewBinding {
  private ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
