/*
 * Binds a roster screen whose root is a ScrollView wrapping a ConstraintLayout content area and a
 * Toolbar. inflate builds R.layout.O, with the one-argument form using no parent. bind then looks
 * up the content area before the toolbar and throws on the first that is missing.
 */
package com.peltador.crosswordlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crosswordlib.R;

public final class TeamRosterLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout rosterContent;

  @NonNull
  public final Toolbar toolbar;

  private TeamRosterLayoutBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout rosterContent, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rosterContent = rosterContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamRosterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamRosterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.O, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamRosterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for the error: if both children are absent the message names R.id.L2, since
      // the first failure breaks out before q3 is tried.
      id = R.id.L2;
      ConstraintLayout rosterContent = ViewBindings.findChildViewById(rootView, id);
      if (rosterContent == null) {
        break missingId;
      }

      id = R.id.q3;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a ScrollView fails this cast with ClassCastException after both
      // children were found.
      return new TeamRosterLayoutBinding((ScrollView) rootView, rosterContent, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
