/*
 * inflate builds R.layout.analytics_logger_view without attaching it, adds it to a parent on
 * request, and passes it to bind. bind looks up the views by ID in the order search_view,
 * message_text, recycler_view, toolbar. The first missing view leaves the labeled block with id
 * still naming it, and a NullPointerException reports its resource name. When all are found, the
 * root is cast to LinearLayout and stored with them in final fields.
 */
package com.peltador.games.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crossword.R;

/**
 * View binding for the analytics_logger_view layout: the toolbar, search box, message text and
 * list of the analytics logger screen.
 */
public final class AnalyticsLoggerViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView messageText;

  public final RecyclerView recyclerView;

  public final SearchView searchView;

  public final Toolbar toolbar;

  private AnalyticsLoggerViewBinding(LinearLayout rootView, TextView messageText,
      RecyclerView recyclerView, SearchView searchView, Toolbar toolbar) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AnalyticsLoggerViewBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  public static AnalyticsLoggerViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated view as the return value instead of the parent; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.analytics_logger_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AnalyticsLoggerViewBinding bind(View rootView) {
    // Set before each lookup, so after a break it holds the ID that was not found.
    int id;
    missingId: {
      // The lookup order decides which ID is reported: with both recycler_view and toolbar absent,
      // the message names recycler_view.
      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new AnalyticsLoggerViewBinding((LinearLayout) rootView, messageText, recyclerView,
          searchView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
