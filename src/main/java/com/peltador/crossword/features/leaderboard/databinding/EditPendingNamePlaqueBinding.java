/*
 * Binds the pending-name row layout so callers reach its text view through a typed field instead
 * of a lookup. Callers either use inflate, which passes the new root to bind, or pass an existing
 * root to bind directly. bind throws a NullPointerException naming the missing ID when the text
 * view is absent.
 */
package com.peltador.crossword.features.leaderboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crossword.R;

/** The leaderboard's row of a display name waiting to be saved (layout/edit_pending_name_plaque). */
public final class EditPendingNamePlaqueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pendingName;

  private EditPendingNamePlaqueBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pendingName) {
    this.rootView = rootView;
    this.pendingName = pendingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPendingNamePlaqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses parent for layout params, but it returns the
    // new root rather than parent, which is what bind needs; attaching happens by hand below.
    View root = inflater.inflate(R.layout.edit_pending_name_plaque, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPendingNamePlaqueBinding bind(@NonNull View rootView) {
    int id = R.id.pending_name;
    TextView pendingName = ViewBindings.findChildViewById(rootView, id);
    if (pendingName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout's top view to be a LinearLayout; any other type throws a
    // ClassCastException here.
    return new EditPendingNamePlaqueBinding((LinearLayout) rootView, pendingName);
  }
}
