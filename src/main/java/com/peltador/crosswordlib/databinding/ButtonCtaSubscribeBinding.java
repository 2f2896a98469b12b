/*
 * Implements ViewBinding by returning the rootView field, a plain View, from getRoot.
 */
package com.peltador.crosswordlib.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ButtonCtaSubscribeBinding implements ViewBinding {
  private View rootView;

  @Override
  public View getRoot() {
    return rootView;
  }
}
