/*
 * Implements ViewBinding for a layout rooted in a FrameLayout, which getRoot() returns from
 * rootView.
 */
package com.peltador.crossword.designsystem.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class AppSubNavBinding implements ViewBinding {
  private FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
