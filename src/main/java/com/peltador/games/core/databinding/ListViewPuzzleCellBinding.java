/*
 * Binds a puzzle cell layout rooted at SquareWithMaxSize, which holds an ImageView, two TextViews
 * and a plain overlay View. inflate builds R.layout.list_view_puzzle_cell and passes the detached
 * root to bind. bind resolves the four children in declaration order and, on the first absent one,
 * throws a NullPointerException carrying that id's resource name.
 */
package com.peltador.games.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crossword.R;
import com.peltador.games.core.view.SquareWithMaxSize;

/**
 * Holds typed references to the views of one clue list cell; every field is non-null once bind
 * returns.
 */
public final class ListViewPuzzleCellBinding implements ViewBinding {
  @NonNull
  private final SquareWithMaxSize rootView;

  @NonNull
  public final ImageView circleImage;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView cellValue;

  @NonNull
  public final View selectedCellOverlay;

  private ListViewPuzzleCellBinding(@NonNull SquareWithMaxSize rootView,
      @NonNull ImageView circleImage, @NonNull TextView numberText, @NonNull TextView cellValue,
      @NonNull View selectedCellOverlay) {
    this.rootView = rootView;
    this.circleImage = circleImage;
    this.numberText = numberText;
    this.cellValue = cellValue;
    this.selectedCellOverlay = selectedCellOverlay;
  }

  @Override
  @NonNull
  public SquareWithMaxSize getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewPuzzleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below.
    View root = inflater.inflate(R.layout.list_view_puzzle_cell, parent, false);
    // Requires a non-null parent when attachToParent is true; the view returned from inflation is
    // the cell's own root, which is what bind casts.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewPuzzleCellBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so the code after the block knows which view failed;
    // e.g. a layout lacking R.id.cell_value passes the first two lookups and reports cell_value.
    missingId: {
      id = R.id.circle_image;
      ImageView circleImage = ViewBindings.findChildViewById(rootView, id);
      if (circleImage == null) {
        break missingId;
      }

      id = R.id.number_text;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.cell_value;
      TextView cellValue = ViewBindings.findChildViewById(rootView, id);
      if (cellValue == null) {
        break missingId;
      }

      id = R.id.selected_cell_overlay;
      View selectedCellOverlay = ViewBindings.findChildViewById(rootView, id);
      if (selectedCellOverlay == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another type throws ClassCastException only after
      // all four children resolved.
      return new ListViewPuzzleCellBinding((SquareWithMaxSize) rootView, circleImage, numberText,
          cellValue, selectedCellOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
