/*
 * Wraps a ConstraintLayout root and the one required TabLayout under it. bind is the only factory
 * and looks the tab layout up by ID.
 */
package com.peltador.crosswordlib.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.peltador.crosswordlib.R;

public final class AppTabsMainBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TabLayout tabLayout;

  private AppTabsMainBinding(ConstraintLayout rootView,
      TabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AppTabsMainBinding bind(View rootView) {
    // With a single required view there is no labeled block; a failed lookup throws at once with
    // the ID's resource name.
    int id = R.id.g3;
    TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
    if (tabLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root passed in is not a ConstraintLayout.
    return new AppTabsMainBinding((ConstraintLayout) rootView, tabLayout);
  }
}
