/*
 * Has the same shape as the other ConstraintLayout-rooted bindings: one private root field and a
 * getRoot() that returns it with its exact type.
 */
package com.peltador.crossword.designsystem.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AppSubNavTabNotEntitledBinding implements ViewBinding {
  private ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
