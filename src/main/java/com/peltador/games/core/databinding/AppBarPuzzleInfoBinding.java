/*
 * Binds a CoordinatorLayout root to a nested ContentPuzzleInfoBinding and a Toolbar through bind,
 * the only factory. bind finds the q2 view and binds it, then finds q3. The first missing ID is
 * named in a NullPointerException built from its resource name.
 */
package com.peltador.games.core.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crossword.R;

public final class AppBarPuzzleInfoBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final ContentPuzzleInfoBinding contentPuzzleInfo;

  public final Toolbar toolbar;

  private AppBarPuzzleInfoBinding(CoordinatorLayout rootView,
      ContentPuzzleInfoBinding contentPuzzleInfo, Toolbar toolbar) {
    this.rootView = rootView;
    this.contentPuzzleInfo = contentPuzzleInfo;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static AppBarPuzzleInfoBinding bind(View rootView) {
    // Leaves the block with the ID of the first missing required view.
    int id;
    missingId: {
      id = R.id.q2;
      View contentPuzzleInfo = ViewBindings.findChildViewById(rootView, id);
      if (contentPuzzleInfo == null) {
        break missingId;
      }
      // Runs only after the q2 lookup succeeds, so ContentPuzzleInfoBinding.bind receives a
      // non-null view; anything it throws propagates out of this method.
      ContentPuzzleInfoBinding binding_contentPuzzleInfo = ContentPuzzleInfoBinding.bind(contentPuzzleInfo);

      id = R.id.q3;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new AppBarPuzzleInfoBinding((CoordinatorLayout) rootView, binding_contentPuzzleInfo,
          toolbar);
    }
    // Example: if q2 is found but q3 is not, id is q3 here and the message names q3's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
