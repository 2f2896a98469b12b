/*
 * Declares a ConstraintLayout root field for a view binding; getRoot returns it with the narrowed
 * ConstraintLayout type instead of plain View.
 */
package com.peltador.crosswordlib.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LeaderboardAnnounceBarBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
