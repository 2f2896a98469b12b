/*
 * Binds the views of the purr_bottom_sheet_opted_out layout to typed fields. inflate creates the
 * layout, optionally attaches it, then delegates to bind. bind looks up six required child views
 * by ID and either returns a binding holding all of them or throws, naming the first ID it could
 * not find. The layout root must be a ConstraintLayout.
 */
package com.peltador.crossword.integrations.purr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crossword.integrations.purr.R;

public final class PurrBottomSheetOptedOutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView imageView;

  public final Space spacer;

  public final TextView firstTextView;

  public final TextView secondTextView;

  public final View divider;

  public final NestedScrollView scrollView;

  private PurrBottomSheetOptedOutBinding(ConstraintLayout rootView,
      ImageView imageView, Space spacer, TextView firstTextView,
      TextView secondTextView, View divider,
      NestedScrollView scrollView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.spacer = spacer;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.divider = divider;
    this.scrollView = scrollView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PurrBottomSheetOptedOutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so the inflated root
    // itself, not the parent, is what gets bound. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.purr_bottom_sheet_opted_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PurrBottomSheetOptedOutBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried,
    // so the error below names exactly that view. Lookups run in field order, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.a;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.b;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.c;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.d;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.e;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.f;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new PurrBottomSheetOptedOutBinding((ConstraintLayout) rootView, imageView, spacer,
          firstTextView, secondTextView, divider, scrollView);
    }
    // getResourceName turns the numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
