/*
 * Binds a LinearLayout root with no child views to capture. ArchiveSubscribeLayoutBinding.bind
 * creates it for its row child.
 */
package com.peltador.crosswordlib.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ArchiveDaysWithIconRowBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ArchiveDaysWithIconRowBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ArchiveDaysWithIconRowBinding bind(View rootView) {
    // Without this check a null root would pass the cast and yield a binding whose getRoot returns
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ArchiveDaysWithIconRowBinding((LinearLayout) rootView);
  }
}
