/*
 * Wraps a layout whose root view is itself a Toolbar. bind() rejects null, casts the given view,
 * and stores it both as the root and as the public toolbar field, so both refer to the same
 * object.
 */
package com.peltador.crossword.designsystem.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class AppToolbarBinding implements ViewBinding {
  private final Toolbar rootView;

  public final Toolbar toolbar;

  private AppToolbarBinding(Toolbar rootView, Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  public Toolbar getRoot() {
    return rootView;
  }

  public static AppToolbarBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Toolbar toolbar = (Toolbar) rootView;

    return new AppToolbarBinding((Toolbar) rootView, toolbar);
  }
}
