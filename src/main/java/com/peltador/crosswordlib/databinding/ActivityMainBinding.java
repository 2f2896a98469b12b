/*
 * Binds R.layout.activity_main, whose root is a CoordinatorLayout, to typed fields. inflate
 * creates the view tree, and bind looks up the three children by id and wraps the tabs child in
 * its own AppTabsMainBinding. If a child is missing, bind ends with a NullPointerException that
 * names that child's resource.
 */
package com.peltador.crosswordlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.peltador.crosswordlib.R;

public final class ActivityMainBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  /**
   * Nested binding, built by handing the found child view to AppTabsMainBinding.bind before the
   * pager and the compose view are looked up.
   */
  public final AppTabsMainBinding appTabs;

  public final ComposeView composeView;

  public final ViewPager2 viewPager;

  private ActivityMainBinding(CoordinatorLayout rootView,
      AppTabsMainBinding appTabs, ViewPager2 viewPager,
      ComposeView composeView) {
    this.rootView = rootView;
    this.appTabs = appTabs;
    this.composeView = composeView;
    this.viewPager = viewPager;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root its layout params; attachToRoot
    // stays false and attaching is done by hand below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    // Leaving the block reports the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.u;
      View appTabs = ViewBindings.findChildViewById(rootView, id);
      if (appTabs == null) {
        break missingId;
      }
      AppTabsMainBinding binding_appTabs = AppTabsMainBinding.bind(appTabs);

      id = R.id.d2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.h3;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The constructor takes viewPager before composeView, the reverse of the field order, so the
      // arguments must follow the parameter list; the cast throws ClassCastException if the root
      // is not a CoordinatorLayout.
      return new ActivityMainBinding((CoordinatorLayout) rootView, binding_appTabs, viewPager,
          composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
