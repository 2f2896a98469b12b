/*
 * Binds a LinearLayout alert bar with two text views under R.id.v and R.id.w, checked in that
 * order; a missing one makes bind throw NullPointerException naming its resource.
 */
package com.peltador.crosswordlib.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crosswordlib.R;

public final class SubAlertBarBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView primaryText;

  public final TextView secondaryText;

  private SubAlertBarBinding(LinearLayout rootView, TextView primaryText, TextView secondaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SubAlertBarBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Assigning id inside the argument keeps it definitely assigned for the error path. A
      // missing R.id.v skips the R.id.w search entirely.
      TextView primaryText = ViewBindings.findChildViewById(rootView, id = R.id.v);
      if (primaryText == null) {
        break missingId;
      }

      TextView secondaryText;
      id = R.id.w;
      secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      return new SubAlertBarBinding((LinearLayout) rootView, primaryText, secondaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
