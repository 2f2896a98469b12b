/*
 * Binds R.layout.activity_settings, a RelativeLayout root with a FrameLayout container and a
 * Toolbar, to typed fields. inflate builds the tree, and bind resolves the container and then the
 * toolbar. It throws NullPointerException with the resource name of the first id that is missing.
 */
package com.peltador.games.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crossword.R;

public final class ActivitySettingsBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Holder view found by id under the root; because the generic lookup result is cast on
   * assignment, bind fails if the view under that id is not a FrameLayout.
   */
  public final FrameLayout settingsContainer;

  public final Toolbar toolbar;

  private ActivitySettingsBinding(RelativeLayout rootView,
      FrameLayout settingsContainer, Toolbar toolbar) {
    this.rootView = rootView;
    this.settingsContainer = settingsContainer;
    this.toolbar = toolbar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySettingsBinding bind(View rootView) {
    // Leaving the block reports the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.t0;
      FrameLayout settingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsContainer == null) {
        break missingId;
      }

      id = R.id.q3;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySettingsBinding((RelativeLayout) rootView, settingsContainer, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; the
    // exception is a NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
