/*
 * Presents a LinearLayout as a layout's root through ViewBinding, with getRoot returning the
 * rootView field directly.
 */
package com.peltador.crosswordlib.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PackViewBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
