package com.peltador.crosswordlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crosswordlib.R;

/**
 * Holds the toolbar, search box, message text and list of the analytics logger screen.
 */
public final class AnalyticsLoggerViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView messageText;

  public final RecyclerView recyclerView;

  public final SearchView searchView;

  public final Toolbar toolbar;

  private AnalyticsLoggerViewBinding(ConstraintLayout rootView,
      TextView messageText, RecyclerView recyclerView,
      SearchView searchView, Toolbar toolbar) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent with no attach, which suits a view set as a whole screen's content.
   */
  public static AnalyticsLoggerViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AnalyticsLoggerViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached; adding it to the parent is done only on request below.
    View root = inflater.inflate(R.layout.j, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every view here is required; any one absent makes this throw instead of returning a binding.
   */
  public static AnalyticsLoggerViewBinding bind(View rootView) {
    // Leaves the block with the ID of the first missing required view.
    int id;
    missingId: {
      id = R.id.q;
      // The search view is looked up first, so it is reported first when several views are
      // missing.
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.J1;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.K1;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.L1;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws.
      return new AnalyticsLoggerViewBinding((ConstraintLayout) rootView, messageText, recyclerView,
          searchView, toolbar);
    }
    // The ID held at this point is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
