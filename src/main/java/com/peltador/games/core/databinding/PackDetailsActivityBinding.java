/*
 * Binds a pack details screen: a CoordinatorLayout root containing an app bar, a collapsing
 * toolbar, a loading container, a browser panel, a pack list and a toolbar. inflate builds
 * R.layout.j_upper, with the one-argument form using no parent, and bind resolves the children in
 * order. The browser panel is not kept as a view but wrapped in its own binding, so its parts are
 * reached through browserPanel. Any missing view among the six direct lookups ends the search with
 * a NullPointerException naming it.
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
import com.peltador.games.core.view.puzzlebrowserlist.LoadingContainerView;
import com.peltador.games.core.view.puzzlebrowserlist.PackListRecyclerView;

public final class PackDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LoadingContainerView loadingContainer;

  /**
   * Holds a nested binding rather than a View; its root is the child found under R.id.l2.
   */
  @NonNull
  public final PuzzleBrowserPanelBinding browserPanel;

  @NonNull
  public final PackListRecyclerView packList;

  @NonNull
  public final Toolbar toolbar;

  private PackDetailsActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LoadingContainerView loadingContainer,
      @NonNull PuzzleBrowserPanelBinding browserPanel, @NonNull PackListRecyclerView packList,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.loadingContainer = loadingContainer;
    this.browserPanel = browserPanel;
    this.packList = packList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.j_upper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackDetailsActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.v;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.q0;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.H1;
      LoadingContainerView loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.l2;
      // Fetched as a plain View since it is only handed to the nested bind below.
      View browserPanel = ViewBindings.findChildViewById(rootView, id);
      if (browserPanel == null) {
        break missingId;
      }
      // Binding the panel here, in the middle of the sequence, means packList and toolbar are only
      // looked up once the nested bind has returned.
      PuzzleBrowserPanelBinding browserPanelBinding = PuzzleBrowserPanelBinding.bind(browserPanel);

      id = R.id.z2;
      PackListRecyclerView packList = ViewBindings.findChildViewById(rootView, id);
      if (packList == null) {
        break missingId;
      }

      id = R.id.q3;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only the root cast remains; a root other than a CoordinatorLayout throws
      // ClassCastException here after every child, nested panel included, was bound.
      return new PackDetailsActivityBinding((CoordinatorLayout) rootView, appBar,
          collapsingToolbar, loadingContainer, browserPanelBinding, packList, toolbar);
    }
    // Reached only through a break, with id holding the failed lookup's id; e.g. an absent pack
    // list leaves id as R.id.z2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
