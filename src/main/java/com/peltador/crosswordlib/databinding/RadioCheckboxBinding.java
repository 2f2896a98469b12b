/*
 * Uses an AppCompatCheckBox itself as the layout root, so getRoot returns the checkbox held in
 * rootView.
 */
package com.peltador.crosswordlib.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

public final class RadioCheckboxBinding implements ViewBinding {
  @NonNull
  private AppCompatCheckBox rootView;

  @NonNull
  @Override
  public AppCompatCheckBox getRoot() {
    return rootView;
  }
}
