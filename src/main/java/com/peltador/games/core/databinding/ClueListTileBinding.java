/*
 * Holder for a clue-list tile. inflate builds R.layout.w with a ConstraintLayout root, and bind
 * resolves three required children: a title TextView, a RecyclerView and a divider. As in the
 * other bindings, bind either returns a holder with every field set or throws a
 * NullPointerException that names the first id it could not find.
 */
package com.peltador.games.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crossword.R;

public final class ClueListTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final View divider;

  private ClueListTileBinding(@NonNull ConstraintLayout root, @NonNull TextView title,
      @NonNull RecyclerView recycler, @NonNull View divider) {
    this.root = root;
    this.title = title;
    this.recycler = recycler;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ClueListTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation. With attachToParent true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.w, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClueListTileBinding bind(@NonNull View rootView) {
    int id;
    // Checks e0, g0 and Q2 in that order and stops at the first one missing.
    missingId: {
      id = R.id.e0;;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.g0;;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The divider id here is Q2, distinct from the P2 divider id used by the clue row bindings.
      id = R.id.Q2;;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ClueListTileBinding((ConstraintLayout) rootView, title, recycler, divider);
    }
    // Reports the name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
