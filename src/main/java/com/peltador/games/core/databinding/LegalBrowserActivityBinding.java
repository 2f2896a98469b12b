/*
 * Binds a CoordinatorLayout screen holding an AppBarLayout, a CollapsingToolbarLayout, a Toolbar
 * and a LegalRecyclerView. The one-argument inflate delegates to the three-argument form with no
 * parent, which inflates detached, optionally attaches, then calls bind; bind checks the four
 * children in order and throws naming the first missing id.
 */
package com.peltador.games.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.peltador.crossword.R;
import com.peltador.games.core.view.legalbrowser.LegalRecyclerView;

public final class LegalBrowserActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LegalRecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private LegalBrowserActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LegalRecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegalBrowserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the view is returned unattached and inflated without any
    // parent's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegalBrowserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while a non-null parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.C, parent, false);
    // Only pass true with a non-null parent, as addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegalBrowserActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.v;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.q0;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.z2;
      LegalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.q3;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast makes a top view other than a CoordinatorLayout fail with ClassCastException
      // even when all four children are present.
      return new LegalBrowserActivityBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbar, recyclerView, toolbar);
    }
    // If the app bar and collapsing toolbar are found but the recycler view is not, id still holds
    // the recycler's id and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
