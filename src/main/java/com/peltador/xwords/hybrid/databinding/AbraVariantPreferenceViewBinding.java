/*
 * Exposes a LinearLayout, kept in rootView, as the root view that getRoot returns under the
 * ViewBinding contract.
 */
package com.peltador.xwords.hybrid.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class AbraVariantPreferenceViewBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
