/*
 * Binds a ConstraintLayout root to four text views and a nested ArchiveDaysWithIconRowBinding.
 * bind, the only factory, finds each view by ID in the order x, y, B0, I1, X2. It stops at the
 * first missing one and throws a NullPointerException naming its resource.
 * ArchiveFragmentBinding.bind calls it for the view found under Y2.
 */
package com.peltador.crosswordlib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crosswordlib.R;

public final class ArchiveSubscribeLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView actionText;

  public final ArchiveDaysWithIconRowBinding daysWithIconRow;

  public final TextView priceText;

  public final TextView subtitleText;

  public final TextView titleText;

  private ArchiveSubscribeLayoutBinding(ConstraintLayout rootView,
      TextView actionText, ArchiveDaysWithIconRowBinding daysWithIconRow,
      TextView priceText, TextView subtitleText, TextView titleText) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.daysWithIconRow = daysWithIconRow;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ArchiveSubscribeLayoutBinding bind(View rootView) {
    // Leaves the block with the ID of the first missing required view.
    int id;
    missingId: {
      // Example: if x and y are found but B0 is not, id is B0 when the block is left, so the
      // message names B0's resource.
      id = R.id.x;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.y;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.B0;
      View daysWithIconRow = ViewBindings.findChildViewById(rootView, id);
      if (daysWithIconRow == null) {
        break missingId;
      }
      // Runs only after the null check, so the row binding's own null guard is not reached from
      // this call.
      ArchiveDaysWithIconRowBinding binding_daysWithIconRow = ArchiveDaysWithIconRowBinding.bind(daysWithIconRow);

      id = R.id.I1;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.X2;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ArchiveSubscribeLayoutBinding((ConstraintLayout) rootView, actionText,
          binding_daysWithIconRow, priceText, subtitleText, titleText);
    }
    // Reached only through break, so id still names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
