/*
 * Exposes a LinearLayout as the binding root; getRoot returns the rootView field as is.
 */
package com.peltador.crosswordlib.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class PacksTitleViewBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
