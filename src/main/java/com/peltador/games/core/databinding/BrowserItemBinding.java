/*
 * Binds a LinearLayout root to five TextViews and one ImageView. inflate builds the view from
 * R.layout.p without attaching it, adds it to a parent on request, and delegates to bind. bind
 * looks up the six views by ID in the order C, D, H0, j2, m3, t3 and leaves its labeled block at
 * the first miss, so the thrown NullPointerException names that ID. When all are found, it passes
 * them to the constructor in the constructor's own order.
 */
package com.peltador.games.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crossword.R;

public final class BrowserItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tryForFree;

  public final ImageView browserItemImage;

  public final TextView timeComplete;

  public final TextView displayNumber;

  public final TextView titleText;

  public final TextView purchaseToUnlock;

  private BrowserItemBinding(LinearLayout rootView, TextView tryForFree,
      ImageView browserItemImage, TextView timeComplete, TextView displayNumber,
      TextView titleText, TextView purchaseToUnlock) {
    this.rootView = rootView;
    this.tryForFree = tryForFree;
    this.browserItemImage = browserItemImage;
    this.timeComplete = timeComplete;
    this.displayNumber = displayNumber;
    this.titleText = titleText;
    this.purchaseToUnlock = purchaseToUnlock;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BrowserItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated view as the return value instead of the parent; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BrowserItemBinding bind(View rootView) {
    // Leaves the block with the ID of the first missing required view.
    int id;
    missingId: {
      // Lookup order differs from the constructor's parameter order; it only decides which ID is
      // reported when several are missing, e.g. with both H0 and t3 absent the message names H0.
      id = R.id.C;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.D;
      ImageView browserItemImage = ViewBindings.findChildViewById(rootView, id);
      if (browserItemImage == null) {
        break missingId;
      }

      id = R.id.H0;
      TextView displayNumber = ViewBindings.findChildViewById(rootView, id);
      if (displayNumber == null) {
        break missingId;
      }

      id = R.id.j2;
      TextView purchaseToUnlock = ViewBindings.findChildViewById(rootView, id);
      if (purchaseToUnlock == null) {
        break missingId;
      }

      id = R.id.m3;
      TextView timeComplete = ViewBindings.findChildViewById(rootView, id);
      if (timeComplete == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView tryForFree = ViewBindings.findChildViewById(rootView, id);
      if (tryForFree == null) {
        break missingId;
      }

      // Arguments are reordered to fit the constructor, which takes tryForFree first; swapping two
      // of the same-typed TextViews would still compile but store the wrong view in a field.
      return new BrowserItemBinding((LinearLayout) rootView, tryForFree, browserItemImage, timeComplete,
          displayNumber, titleText, purchaseToUnlock);
    }
    // Reached only through break, so id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
