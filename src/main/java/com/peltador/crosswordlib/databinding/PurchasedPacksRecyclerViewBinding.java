/*
 * Inflates or binds a LinearLayout screen whose tree holds a Toolbar under R.id.E4 and a title
 * under R.id.S4. The one-argument inflate delegates with no parent and no attachment. The
 * three-argument form inflates R.layout.Q and then calls bind, which checks the toolbar first and
 * the title second.
 */
package com.peltador.crosswordlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crosswordlib.R;

public final class PurchasedPacksRecyclerViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Toolbar toolbar;

  public final TextView titleText;

  private PurchasedPacksRecyclerViewBinding(LinearLayout rootView, Toolbar toolbar,
      TextView titleText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflated root gets no layout params from a parent, and because
   * attachToParent is false, addView is never reached.
   */
  public static PurchasedPacksRecyclerViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PurchasedPacksRecyclerViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.Q, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing toolbar skips the title search, so the exception names R.id.E4 even when both views
   * are absent.
   */
  public static PurchasedPacksRecyclerViewBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      Toolbar toolbar;
      id = R.id.E4;
      toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      TextView titleText;
      id = R.id.S4;
      titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new PurchasedPacksRecyclerViewBinding((LinearLayout) rootView, toolbar, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
