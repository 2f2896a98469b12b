/*
 * Binds the archive screen layout, rooted in a FrameLayout, to twelve views looked up by ID, with
 * the root itself also exposed as container. inflate builds the view from R.layout.m without
 * attaching it, adds it to a parent on request, and delegates to bind. bind looks the views up in
 * a fixed order and passes two of them to ArchiveDaysRowBinding and ArchiveSubscribeLayoutBinding.
 * At the first missing view it breaks out of the labeled block, and the shared id variable
 * supplies the name in the thrown NullPointerException.
 */
package com.peltador.crosswordlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crosswordlib.R;

public final class ArchiveFragmentBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root to both.
   */
  public final FrameLayout container;

  public final ConstraintLayout contentLayout;

  /**
   * Holds a nested binding, not a raw view; its root is the view found under z0.
   */
  public final ArchiveDaysRowBinding daysRow;

  public final LinearLayout dayRowLayout;

  public final ImageView dayRowIcon;

  public final LinearLayout iconRowLayout;

  public final ImageView iconRowIcon;

  public final TextView titleText;

  public final RecyclerView recyclerView;

  public final ProgressBar progressBar;

  /**
   * Nested binding whose root is the view found under Y2.
   */
  public final ArchiveSubscribeLayoutBinding subscribeLayout;

  /**
   * Typed as plain View, so no cast is made on it and the layout may use any view class there.
   */
  public final View spacer;

  public final SwipeRefreshLayout swipeRefreshLayout;

  private ArchiveFragmentBinding(FrameLayout rootView, FrameLayout container,
      ConstraintLayout contentLayout, ArchiveDaysRowBinding daysRow,
      LinearLayout dayRowLayout, ImageView dayRowIcon,
      LinearLayout iconRowLayout, ImageView iconRowIcon,
      TextView titleText, RecyclerView recyclerView,
      ProgressBar progressBar, ArchiveSubscribeLayoutBinding subscribeLayout,
      View spacer, SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.container = container;
    this.contentLayout = contentLayout;
    this.daysRow = daysRow;
    this.dayRowLayout = dayRowLayout;
    this.dayRowIcon = dayRowIcon;
    this.iconRowLayout = iconRowLayout;
    this.iconRowIcon = iconRowIcon;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.subscribeLayout = subscribeLayout;
    this.spacer = spacer;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ArchiveFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated view as the return value instead of the parent; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.m, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ArchiveFragmentBinding bind(View rootView) {
    // Leaves the block with the ID of the first missing required view.
    int id;
    missingId: {
      // The root doubles as the container; this cast throws ClassCastException before any lookup
      // if the root is not a FrameLayout.
      FrameLayout container = (FrameLayout) rootView;

      // The fixed lookup order decides which ID is reported when several are missing: with both J
      // and f3 absent, the exception names J.
      id = R.id.w;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.I;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.J;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.x0;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.z0;
      View daysRow = ViewBindings.findChildViewById(rootView, id);
      if (daysRow == null) {
        break missingId;
      }
      // Bound only after the null check, so ArchiveDaysRowBinding.bind does not receive null from
      // here.
      ArchiveDaysRowBinding binding_daysRow = ArchiveDaysRowBinding.bind(daysRow);

      id = R.id.A0;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.P0;
      LinearLayout dayRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayRowLayout == null) {
        break missingId;
      }

      id = R.id.Q0;
      ImageView dayRowIcon = ViewBindings.findChildViewById(rootView, id);
      if (dayRowIcon == null) {
        break missingId;
      }

      id = R.id.R0;
      LinearLayout iconRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconRowLayout == null) {
        break missingId;
      }

      id = R.id.S0;
      ImageView iconRowIcon = ViewBindings.findChildViewById(rootView, id);
      if (iconRowIcon == null) {
        break missingId;
      }

      id = R.id.Y2;
      View subscribeLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribeLayout == null) {
        break missingId;
      }
      // An exception from ArchiveSubscribeLayoutBinding.bind names a view inside that child, not
      // one of this layout's IDs, and propagates out of this method.
      ArchiveSubscribeLayoutBinding binding_subscribeLayout = ArchiveSubscribeLayoutBinding.bind(subscribeLayout);

      id = R.id.f3;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ArchiveFragmentBinding((FrameLayout) rootView, container, contentLayout,
          binding_daysRow, dayRowLayout, dayRowIcon, iconRowLayout, iconRowIcon, titleText,
          recyclerView, progressBar, binding_subscribeLayout, spacer, swipeRefreshLayout);
    }
    // Reached only through break, so id holds the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
