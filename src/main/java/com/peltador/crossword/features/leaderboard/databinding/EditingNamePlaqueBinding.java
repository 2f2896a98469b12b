/*
 * Binds the six named views of the name-editing row layout to typed fields. inflate creates the
 * root and passes it to bind. bind looks up each view by ID in a fixed order and builds the
 * binding only when all six are found. Otherwise it throws a NullPointerException naming the first
 * absent ID in that order.
 */
package com.peltador.crossword.features.leaderboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji.widget.EmojiAppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crossword.R;

/** The leaderboard's row in which the user edits a display name (layout/editing_name_plaque). */
public final class EditingNamePlaqueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmojiAppCompatEditText displayNameEditText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final Button confirmButton;

  private EditingNamePlaqueBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiAppCompatEditText displayNameEditText, @NonNull TextView titleText,
      @NonNull Button cancelButton, @NonNull Button submitButton, @NonNull TextView labelText,
      @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.displayNameEditText = displayNameEditText;
    this.titleText = titleText;
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
    this.labelText = labelText;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditingNamePlaqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the new root rather than parent, so bind receives
    // the row itself; when attaching is asked for, the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.editing_name_plaque, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditingNamePlaqueBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup just tried, so after any break it names the view that
    // was missing.
    int id;
    // The labelled block lets each failed lookup leave with one break and share the throw below;
    // only the return inside the block skips that throw.
    missingId: {
      id = R.id.display_name_edit_text;
      EmojiAppCompatEditText displayNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (displayNameEditText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // All six lookups have succeeded by this point, but the cast still throws a
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new EditingNamePlaqueBinding((LinearLayout) rootView, displayNameEditText, titleText,
          cancelButton, submitButton, labelText, confirmButton);
    }
    // Example: if the edit text is found but title_text is not, the block breaks with id set to
    // title_text and the message names that resource; a later missing view such as confirm_button
    // goes unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
