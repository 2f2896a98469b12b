/*
 * Binds a CardView-rooted layout holding a container, a title, an icon and a subtitle, looking
 * each one up by id in that order. The binding is built only when all four are found.
 * FeaturedPageLayoutBinding creates one from its unsubscribed panel view, and any missing child
 * makes bind throw NullPointerException with that id's resource name.
 */
package com.peltador.crosswordlib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crosswordlib.R;

public final class FeaturedDailyUnsubscribedBinding implements ViewBinding {
  /**
   * The bound view itself, cast to CardView once every lookup has passed.
   */
  private final CardView rootView;

  public final LinearLayout container;

  public final TextView titleText;

  public final ImageView iconView;

  public final TextView subtitleText;

  private FeaturedDailyUnsubscribedBinding(CardView rootView, LinearLayout container,
      TextView titleText, ImageView iconView, TextView subtitleText) {
    this.rootView = rootView;
    this.container = container;
    this.titleText = titleText;
    this.iconView = iconView;
    this.subtitleText = subtitleText;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * If the root is not a CardView, the final cast throws ClassCastException, but only after all
   * four children have been found.
   */
  public static FeaturedDailyUnsubscribedBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      LinearLayout container;
      id = R.id.P0;
      container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      TextView titleText;
      id = R.id.h1;
      titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      ImageView iconView;
      id = R.id.B4;
      iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      TextView subtitleText;
      id = R.id.M4;
      subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new FeaturedDailyUnsubscribedBinding((CardView) rootView, container, titleText,
          iconView, subtitleText);
    }
    // Reached only by a break, with id holding the failed lookup. For example, a missing R.id.B4
    // means the container and title were already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
