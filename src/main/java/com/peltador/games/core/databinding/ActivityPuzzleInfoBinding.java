/*
 * Binds R.layout.activity_puzzle_info, a LinearLayout root with one required app bar child, which
 * is wrapped in its own AppBarPuzzleInfoBinding. If the app bar is missing, bind throws
 * NullPointerException with the resource name of its id.
 */
package com.peltador.games.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crossword.R;

public final class ActivityPuzzleInfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppBarPuzzleInfoBinding appBar;

  private ActivityPuzzleInfoBinding(LinearLayout rootView,
      AppBarPuzzleInfoBinding appBar) {
    this.rootView = rootView;
    this.appBar = appBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPuzzleInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPuzzleInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; with attachToParent true it is added to parent, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_puzzle_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPuzzleInfoBinding bind(View rootView) {
    // Leaving the block reports the id of the view that is missing.
    int id;
    missingId: {
      id = R.id.p2;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppBarPuzzleInfoBinding binding_appBar = AppBarPuzzleInfoBinding.bind(appBar);

      // Reached only after the app bar was found and bound, so appBar is never null; the root must
      // be a LinearLayout for the cast to succeed.
      return new ActivityPuzzleInfoBinding((LinearLayout) rootView, binding_appBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
