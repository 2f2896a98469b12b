/*
 * View binding whose root view is a LinearLayout; getRoot simply returns the rootView field as it
 * currently stands.
 */
package com.peltador.crosswordlib.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class VictoryRateAppCtaBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
