/*
 * Declares a plain View root field and returns it unchanged from getRoot to meet the ViewBinding
 * contract.
 */
package com.peltador.crosswordlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class KeyLayoutBinding implements ViewBinding {
  @NonNull
  private View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
