/*
 * Binds a roster list item whose ConstraintLayout root holds one EmojiAppCompatTextView. The
 * one-argument inflate delegates with no parent and no attaching. The three-argument form inflates
 * R.layout.M detached, optionally adds it to parent, and hands it to bind, which finds the text
 * view or throws naming R.id.u0.
 */
package com.peltador.crosswordlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crosswordlib.R;

public final class TeamRosterContributorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmojiAppCompatTextView contributorName;

  private TeamRosterContributorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmojiAppCompatTextView contributorName) {
    this.rootView = rootView;
    this.contributorName = contributorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamRosterContributorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamRosterContributorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item's own root instead of parent, which bind
    // needs for its ConstraintLayout cast; parent still supplies layout params.
    View root = inflater.inflate(R.layout.M, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamRosterContributorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.u0;
      // The generic lookup is typed by this assignment, so a child with this id that is not an
      // EmojiAppCompatTextView fails with ClassCastException here.
      EmojiAppCompatTextView contributorName = ViewBindings.findChildViewById(rootView, id);
      if (contributorName == null) {
        break missingId;
      }

      return new TeamRosterContributorItemBinding((ConstraintLayout) rootView, contributorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
