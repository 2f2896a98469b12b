/*
 * Wraps a FrameLayout root and returns it from getRoot, as the ViewBinding contract needs.
 */
package com.peltador.crossword.integrations.purr.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class GdprOverlayBinding implements ViewBinding {
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
