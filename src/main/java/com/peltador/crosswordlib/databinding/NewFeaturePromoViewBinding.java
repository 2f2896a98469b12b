/*
 * Exposes a ConstraintLayout root through the ViewBinding interface; getRoot hands back whatever
 * the rootView field holds.
 */
package com.peltador.crosswordlib.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class NewFeaturePromoViewBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
