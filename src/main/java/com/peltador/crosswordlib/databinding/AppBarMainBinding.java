/*
 * Implements ViewBinding by returning the rootView field, typed as AppBarLayout, from getRoot.
 */
package com.peltador.crosswordlib.databinding;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarMainBinding implements ViewBinding {
  private AppBarLayout rootView;

  @Override
  public AppBarLayout getRoot() {
    return rootView;
  }
}
