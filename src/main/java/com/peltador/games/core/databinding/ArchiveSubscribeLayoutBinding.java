/*
 * Holds typed references to the archive paywall's headline, text, subscribe button and log-in
 * prompt. It is inflated on its own or, more often, bound by ArchiveFragmentBinding.bind from the
 * included layout's root. bind checks the four ids in order and throws a NullPointerException
 * naming the first that is missing; the root must be a LinearLayout.
 */
package com.peltador.games.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crossword.R;

/** The archive page's paywall (layout/archive_subscribe_layout). */
public final class ArchiveSubscribeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView archiveSubscriptionHeadline;

  @NonNull
  public final TextView archiveSubscriptionText;

  @NonNull
  public final Button subscribeButton;

  @NonNull
  public final TextView logInPrompt;

  private ArchiveSubscribeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView archiveSubscriptionHeadline, @NonNull TextView archiveSubscriptionText,
      @NonNull Button subscribeButton, @NonNull TextView logInPrompt) {
    this.rootView = rootView;
    this.archiveSubscriptionHeadline = archiveSubscriptionHeadline;
    this.archiveSubscriptionText = archiveSubscriptionText;
    this.subscribeButton = subscribeButton;
    this.logInPrompt = logInPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArchiveSubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root, not the parent; a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.archive_subscribe_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArchiveSubscribeLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being searched so the throw after the block can name it.
    int id;
    missingId: {
      id = R.id.archive_subscription_headline;
      TextView archiveSubscriptionHeadline = ViewBindings.findChildViewById(rootView, id);
      if (archiveSubscriptionHeadline == null) {
        break missingId;
      }

      id = R.id.archive_subscription_text;
      TextView archiveSubscriptionText = ViewBindings.findChildViewById(rootView, id);
      if (archiveSubscriptionText == null) {
        break missingId;
      }

      id = R.id.subscribe_button;
      Button subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.log_in_prompt;
      TextView logInPrompt = ViewBindings.findChildViewById(rootView, id);
      if (logInPrompt == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; any break skips it.
      return new ArchiveSubscribeLayoutBinding((LinearLayout) rootView, archiveSubscriptionHeadline,
          archiveSubscriptionText, subscribeButton, logInPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
