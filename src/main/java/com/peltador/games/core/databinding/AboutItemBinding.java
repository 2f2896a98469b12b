/*
 * Binds R.layout.about_item, a LinearLayout with a title TextView and a subtitle TextView, so
 * callers get both text views as fields. inflate builds the tree, and bind resolves the two ids or
 * throws NullPointerException naming the first one that is absent.
 */
package com.peltador.games.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crossword.R;

public final class AboutItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView titleText;

  public final TextView subtitleText;

  private AboutItemBinding(LinearLayout rootView, TextView titleText,
      TextView subtitleText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AboutItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AboutItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the inflated item itself; when attachToParent
    // is true the item is added to parent afterwards, and parent must then not be null.
    View root = inflater.inflate(R.layout.about_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AboutItemBinding bind(View rootView) {
    // Leaving the block reports the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.D1;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v3;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so neither field is null; the cast requires the
      // layout root to be a LinearLayout.
      return new AboutItemBinding((LinearLayout) rootView, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
