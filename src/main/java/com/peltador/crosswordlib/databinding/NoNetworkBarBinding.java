/*
 * Binds a LinearLayout bar holding a single message TextView under R.id.P2; if that view is
 * absent, bind throws NullPointerException naming the id.
 */
package com.peltador.crosswordlib.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crosswordlib.R;

public final class NoNetworkBarBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView messageText;

  private NoNetworkBarBinding(LinearLayout rootView, TextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NoNetworkBarBinding bind(View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The assignment inside the argument sets id before the search, so id is definitely assigned
      // when the break leaves the block and can be used below.
      TextView messageText = ViewBindings.findChildViewById(rootView, id = R.id.P2);
      if (messageText == null) {
        break missingId;
      }

      return new NoNetworkBarBinding((LinearLayout) rootView, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
