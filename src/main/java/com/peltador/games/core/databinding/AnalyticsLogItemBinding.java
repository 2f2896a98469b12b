/*
 * inflate builds R.layout.analytics_log_item without attaching it, adds it to a parent on request,
 * and passes it to bind. bind fetches the TextViews by ID in the order event_name, source,
 * time_stamp, event_params. The first missing view ends the labeled block with id still holding
 * its ID, and a NullPointerException names its resource. Otherwise the root is cast to
 * LinearLayout and stored with the views in final fields.
 */
package com.peltador.games.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crossword.R;

/**
 * View binding for the analytics_log_item layout: the four text views of one analytics log row.
 */
public final class AnalyticsLogItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView eventName;

  public final TextView source;

  public final TextView timeStamp;

  public final TextView eventParams;

  private AnalyticsLogItemBinding(LinearLayout rootView, TextView eventName, TextView source,
      TextView timeStamp, TextView eventParams) {
    this.rootView = rootView;
    this.eventName = eventName;
    this.source = source;
    this.timeStamp = timeStamp;
    this.eventParams = eventParams;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AnalyticsLogItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated view as the return value instead of the parent; addView below
    // attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.analytics_log_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AnalyticsLogItemBinding bind(View rootView) {
    // Set before each lookup, so after a break it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.event_name;
      TextView eventName = ViewBindings.findChildViewById(rootView, id);
      if (eventName == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.time_stamp;
      TextView timeStamp = ViewBindings.findChildViewById(rootView, id);
      if (timeStamp == null) {
        break missingId;
      }

      id = R.id.event_params;
      TextView eventParams = ViewBindings.findChildViewById(rootView, id);
      if (eventParams == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; the argument order
      // must match the constructor, since all four are TextViews.
      return new AnalyticsLogItemBinding((LinearLayout) rootView, eventName, source, timeStamp,
          eventParams);
    }
    // Example: if event_name and source are found but time_stamp is not, the message names the
    // time_stamp resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
