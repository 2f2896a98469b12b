/*
 * Binds R.layout.activity_game, a CoordinatorLayout root that holds a content section, a
 * FrameLayout container and a Toolbar. bind finds each one by id in that order and wraps the
 * content section in ContentGameBinding. It stops with a NullPointerException naming the first id
 * it cannot find.
 */
package com.peltador.games.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crossword.R;

public final class ActivityGameBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  /**
   * Nested binding over the content child; that child's own views are reached through this object,
   * not through fields of this class.
   */
  public final ContentGameBinding contentGame;

  public final FrameLayout gameContainer;

  public final Toolbar toolbar;

  private ActivityGameBinding(CoordinatorLayout rootView,
      ContentGameBinding contentGame, FrameLayout gameContainer,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.contentGame = contentGame;
    this.gameContainer = gameContainer;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityGameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityGameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityGameBinding bind(View rootView) {
    // Leaving the block reports the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.O0;
      View contentGame = ViewBindings.findChildViewById(rootView, id);
      if (contentGame == null) {
        break missingId;
      }
      // The nested child is bound right after its lookup, so this runs before the container and
      // the toolbar are checked.
      ContentGameBinding binding_contentGame = ContentGameBinding.bind(contentGame);

      id = R.id.H1;
      FrameLayout gameContainer = ViewBindings.findChildViewById(rootView, id);
      if (gameContainer == null) {
        break missingId;
      }

      id = R.id.q3;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every field passed here was checked for null above; the cast requires the inflated root to
      // be a CoordinatorLayout.
      return new ActivityGameBinding((CoordinatorLayout) rootView, binding_contentGame,
          gameContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
