/*
 * Binds a layout whose LinearLayout root has no child views to capture.
 * ArchiveFragmentBinding.bind creates it for one of its children.
 */
package com.peltador.crosswordlib.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ArchiveDaysRowBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ArchiveDaysRowBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ArchiveDaysRowBinding bind(View rootView) {
    // No lookup touches the root, so a null root is rejected here, with the parameter name as the
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ArchiveDaysRowBinding((LinearLayout) rootView);
  }
}
