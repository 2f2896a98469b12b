/*
 * Inflates or binds a FrameLayout card whose tree holds three plain views plus two nested
 * sections, each handed to its own binding class. bind walks the ids in order and calls a nested
 * class's bind right after finding that section's view. As a result, a failure inside the details
 * section throws before the archive section is looked up. The result holds the root and both child
 * binding objects.
 */
package com.peltador.crosswordlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crosswordlib.R;

public final class FeaturedGameCardBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final LinearLayout containerLayout;

  public final TextView titleText;

  public final LinearLayout secondaryContainer;

  /**
   * Built from the view found under R.id.u1; its own fields reach the details section's children.
   */
  public final FeaturedDailyDetailsBinding dailyDetails;

  public final ViewTheArchiveViewBinding archiveView;

  private FeaturedGameCardBinding(FrameLayout rootView, LinearLayout containerLayout,
      TextView titleText, LinearLayout secondaryContainer, FeaturedDailyDetailsBinding dailyDetails,
      ViewTheArchiveViewBinding archiveView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
    this.secondaryContainer = secondaryContainer;
    this.dailyDetails = dailyDetails;
    this.archiveView = archiveView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates R.layout.C with parent used only to derive layout params, never attaching during
   * inflation, then adds the root itself when attachToParent is true. Passing attachToParent true
   * with a null parent fails at addView with NullPointerException.
   */
  public static FeaturedGameCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.C, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception is thrown while the root
    // is already in the parent.
    return bind(root);
  }

  public static FeaturedGameCardBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      LinearLayout containerLayout;
      id = R.id.J;
      containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      TextView titleText;
      id = R.id.K;
      titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      LinearLayout secondaryContainer;
      id = R.id.i1;
      secondaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondaryContainer == null) {
        break missingId;
      }

      View dailyDetailsView;
      id = R.id.u1;
      dailyDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (dailyDetailsView == null) {
        break missingId;
      }
      // A NullPointerException from the nested bind names an id inside the details view and
      // propagates unchanged; it does not go through the break below.
      FeaturedDailyDetailsBinding dailyDetails = FeaturedDailyDetailsBinding.bind(dailyDetailsView);

      View archiveView;
      id = R.id.v1;
      archiveView = ViewBindings.findChildViewById(rootView, id);
      if (archiveView == null) {
        break missingId;
      }
      // The archive section's bind only checks for null and casts, so a found view that is not a
      // ConstraintLayout fails here with ClassCastException.
      ViewTheArchiveViewBinding binding_archiveView = ViewTheArchiveViewBinding.bind(archiveView);

      return new FeaturedGameCardBinding((FrameLayout) rootView, containerLayout, titleText,
          secondaryContainer, dailyDetails, binding_archiveView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
