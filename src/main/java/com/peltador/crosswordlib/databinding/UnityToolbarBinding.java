/*
 * Exposes a ConstraintLayout root through the ViewBinding interface, with getRoot handing back the
 * rootView field unchanged.
 */
package com.peltador.crosswordlib.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class UnityToolbarBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
