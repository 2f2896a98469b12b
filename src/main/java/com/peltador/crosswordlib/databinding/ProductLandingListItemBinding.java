/*
 * Exposes a ConstraintLayout as the binding root; getRoot returns the rootView field as is.
 */
package com.peltador.crosswordlib.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ProductLandingListItemBinding implements ViewBinding {
  private ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
