/*
 * Presents a FrameLayout as a layout root through ViewBinding, returning the rootView field from
 * getRoot.
 */
package com.peltador.crosswordlib.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PuzzleCellBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
