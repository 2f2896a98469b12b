/*
 * Wraps a ConstraintLayout root without looking up any children, so bind only rejects null and
 * casts.
 */
package com.peltador.crosswordlib.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewTheArchiveViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ViewTheArchiveViewBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null root throws NullPointerException with the message rootView, and a non-null root of
   * another type throws ClassCastException at the cast. Both callers shown first check that the
   * view they pass is not null.
   */
  public static ViewTheArchiveViewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewTheArchiveViewBinding((ConstraintLayout) rootView);
  }
}
