/*
 * Implements ViewBinding by returning the rootView field, typed as ConstraintLayout, from getRoot;
 * the class defines no factory.
 */
package com.peltador.crosswordlib.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ArchiveCalendarCellBinding implements ViewBinding {
  private ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
