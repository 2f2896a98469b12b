/*
 * Exposes a NestedScrollView, kept in rootView, as the root view returned by getRoot for this
 * ViewBinding.
 */
package com.peltador.xwords.hybrid.databinding;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class ModalWebviewBinding implements ViewBinding {
  private NestedScrollView rootView;

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }
}
