/*
 * Binds R.layout.activity_about, a LinearLayout root, to a body LinearLayout and a Toolbar. bind
 * resolves the body first and the toolbar second, and throws NullPointerException naming whichever
 * one it finds missing first.
 */
package com.peltador.games.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crossword.R;

public final class ActivityAboutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout bodyLayout;

  public final Toolbar toolbar;

  private ActivityAboutBinding(LinearLayout rootView, LinearLayout bodyLayout,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  public static ActivityAboutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAboutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAboutBinding bind(View rootView) {
    // Leaving the block reports the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.M2;
      LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.q3;
      // findChildViewById is generic, so the result is cast to Toolbar at this assignment; a view
      // of another class under this id throws ClassCastException here instead of returning null.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAboutBinding((LinearLayout) rootView, bodyLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
