/*
 * Exposes a FrameLayout as the binding root; getRoot returns the rootView field as is.
 */
package com.peltador.crosswordlib.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class PacksRowViewBinding implements ViewBinding {
  private FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
