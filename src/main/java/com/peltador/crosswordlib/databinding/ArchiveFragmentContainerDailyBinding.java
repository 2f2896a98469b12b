/*
 * Binds a layout whose root is itself a FragmentContainerView and exposes that view both as root
 * and as container. inflate builds it from R.layout.n without attaching it, adds it to a parent on
 * request, and then calls bind.
 */
package com.peltador.crosswordlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.peltador.crosswordlib.R;

public final class ArchiveFragmentContainerDailyBinding implements ViewBinding {
  private final FragmentContainerView rootView;

  public final FragmentContainerView container;

  private ArchiveFragmentContainerDailyBinding(FragmentContainerView rootView,
      FragmentContainerView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }

  public static ArchiveFragmentContainerDailyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated view as the return value instead of the parent; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ArchiveFragmentContainerDailyBinding bind(View rootView) {
    // No child lookup happens, so a null root is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container and root are the same object; the cast throws ClassCastException for any other
    // root type.
    FragmentContainerView container = (FragmentContainerView) rootView;

    return new ArchiveFragmentContainerDailyBinding((FragmentContainerView) rootView, container);
  }
}
