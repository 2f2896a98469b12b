/*
 * Holds typed references to the views of the push preference layout: a status text, a progress
 * bar, a switch and a toolbar, under a LinearLayout root. inflate builds the layout from its
 * resource and passes the root to bind. bind looks up each child by id in a fixed order and builds
 * the binding only when all four are found. Callers then update the screen through the public
 * fields and use getRoot as the content view.
 */
package com.peltador.games.integrations.push.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crossword.R;

public final class ActivityPushPreferenceBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView textView;

  public final ProgressBar puzzleNotificationSpinner;

  public final SwitchCompat puzzleNotificationSwitch;

  public final Toolbar toolbar;

  private ActivityPushPreferenceBinding(LinearLayout rootView, TextView textView, ProgressBar progressBar,
      SwitchCompat switchCompat, Toolbar toolbar) {
    this.rootView = rootView;
    this.textView = textView;
    this.puzzleNotificationSpinner = progressBar;
    this.puzzleNotificationSwitch = switchCompat;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPushPreferenceBinding bind(View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still holding the missing
    // resource id, so the single error path below can name it; for example, if push_switch is
    // absent, id equals R.id.push_switch when the block is left.
    missingId: {
      id = R.id.status_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.push_switch;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after all four children were found.
      return new ActivityPushPreferenceBinding((LinearLayout) rootView, textView, progressBar, switchCompat,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityPushPreferenceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPushPreferenceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation always passes false for attaching, and the view is added explicitly below; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_push_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
