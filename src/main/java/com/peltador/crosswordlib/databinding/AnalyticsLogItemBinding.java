package com.peltador.crosswordlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crosswordlib.R;

/**
 * Holds the four text views of one analytics log row.
 */
public final class AnalyticsLogItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView fourthText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView firstText;

  private AnalyticsLogItemBinding(ConstraintLayout rootView, TextView fourthText,
      TextView secondText, TextView thirdText, TextView firstText) {
    this.rootView = rootView;
    this.fourthText = fourthText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.firstText = firstText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Meant for list rows, so it always takes a parent; attach only when the caller itself does not
   * add the row.
   */
  public static AnalyticsLogItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.i, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in ID order, not field order, so the reported ID is the first missing one in that
   * order.
   */
  public static AnalyticsLogItemBinding bind(View rootView) {
    // Leaves the block with the ID of the first missing required view.
    int id;
    missingId: {
      id = R.id.J0;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.K0;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.V2;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.n3;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException.
      return new AnalyticsLogItemBinding((ConstraintLayout) rootView, fourthText, secondText,
          thirdText, firstText);
    }
    // Only the first missing view is named; fixing it may reveal another missing one on the next
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
