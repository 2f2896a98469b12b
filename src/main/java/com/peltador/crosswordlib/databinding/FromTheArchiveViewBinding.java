/*
 * Binds a ConstraintLayout entry view with an image, title, guideline, date text and status text,
 * looked up in that order. It reads R.id.N0, R.id.Q0, R.id.l3 and R.id.n3, which
 * FeaturedDailyDetailsBinding also reads, so two layouts share those ids while binding them to
 * different fields. FromTheArchiveCardBinding builds this from its R.id.u1 child.
 */
package com.peltador.crosswordlib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crosswordlib.R;

public final class FromTheArchiveViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView imageView;

  public final TextView titleText;

  /**
   * Required like the text views: a layout without a Guideline under R.id.F1 makes bind throw.
   */
  public final Guideline guideline;

  public final TextView dateText;

  public final TextView statusText;

  private FromTheArchiveViewBinding(ConstraintLayout rootView, ImageView imageView,
      TextView titleText, Guideline guideline, TextView dateText, TextView statusText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleText = titleText;
    this.guideline = guideline;
    this.dateText = dateText;
    this.statusText = statusText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A complete entry needs all five ids. For example, a layout without R.id.n3 passes four lookups
   * and then throws, naming the resource for R.id.n3.
   */
  public static FromTheArchiveViewBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      ImageView imageView;
      id = R.id.N0;
      imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      TextView titleText;
      id = R.id.Q0;
      titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      Guideline guideline;
      id = R.id.F1;
      guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      TextView dateText;
      id = R.id.l3;
      dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      TextView statusText;
      id = R.id.n3;
      statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new FromTheArchiveViewBinding((ConstraintLayout) rootView, imageView, titleText,
          guideline, dateText, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
