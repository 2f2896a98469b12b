/*
 * Wraps an inflated layout whose root is a FrameLayout and returns that root from getRoot. inflate
 * builds the view and passes it to bind, which only casts the root, because this layout has no
 * child views to look up.
 */
package com.peltador.crossword.features.leaderboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltador.crossword.R;

/** The leaderboard container's layout (layout/leaderboard_container), a FrameLayout with no ids. */
public final class LeaderboardContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LeaderboardContainerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the layout root itself rather than
    // the parent; attaching is done by hand just below when asked.
    View root = inflater.inflate(R.layout.leaderboard_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderboardContainerBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the argument; a root that is not a FrameLayout
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LeaderboardContainerBinding((FrameLayout) rootView);
  }
}
