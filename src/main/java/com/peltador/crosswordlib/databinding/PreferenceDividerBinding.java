/*
 * Wraps a plain View as a layout root, satisfying ViewBinding by returning the rootView field from
 * getRoot.
 */
package com.peltador.crosswordlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PreferenceDividerBinding implements ViewBinding {
  @NonNull
  private View rootView;

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
