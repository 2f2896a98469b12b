package com.peltador.crosswordlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crosswordlib.R;

/**
 * Holds the icon and five text views of one browser list row.
 */
public final class BrowserItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView badgeText;

  public final ImageView iconView;

  public final TextView statusText;

  public final TextView subtitleText;

  public final TextView titleText;

  public final TextView detailText;

  private BrowserItemBinding(LinearLayout rootView, TextView badgeText,
      ImageView iconView, TextView statusText, TextView subtitleText,
      TextView titleText, TextView detailText) {
    this.rootView = rootView;
    this.badgeText = badgeText;
    this.iconView = iconView;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.detailText = detailText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Takes a parent so the row's XML layout params apply; attach only if the caller does not add
   * the row itself.
   */
  public static BrowserItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All six views are required; bind returns a full binding or throws, never a partial one.
   */
  public static BrowserItemBinding bind(View rootView) {
    // Leaves the block with the ID of the first missing required view.
    int id;
    missingId: {
      // Lookups go in ID order, not field order, which decides which missing view is reported
      // first.
      id = R.id.C;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.D;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.H0;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.j2;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.m3;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new BrowserItemBinding((LinearLayout) rootView, badgeText, iconView, statusText,
          subtitleText, titleText, detailText);
    }
    // Names only the first missing view, even if later ones are absent as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
