/*
 * Implements ViewBinding with an AppBarLayout root, which getRoot() returns unchanged from
 * rootView.
 */
package com.peltador.crossword.designsystem.databinding;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarMainBinding implements ViewBinding {
  private AppBarLayout rootView;

  @Override
  public AppBarLayout getRoot() {
    return rootView;
  }
}
