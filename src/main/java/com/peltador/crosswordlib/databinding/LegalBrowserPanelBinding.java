/*
 * Declares a RelativeLayout root field and returns it from getRoot, whose covariant return type
 * spares callers a cast.
 */
package com.peltador.crosswordlib.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LegalBrowserPanelBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
