package com.peltador.crosswordlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crosswordlib.R;
import com.peltador.crosswordlib.view.SquareWithMaxSize;

/**
 * Holds typed references to the views of one puzzle list cell; every field is non-null once bind
 * returns.
 */
public final class ListViewPuzzleCellBinding implements ViewBinding {
  @NonNull
  private final SquareWithMaxSize rootView;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final ImageView highlightImage;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView markImage;

  @NonNull
  public final ImageView noteImage;

  @NonNull
  public final ImageView circleImage;

  @NonNull
  public final ImageView ringImage;

  @NonNull
  public final TextView clueText;

  /**
   * Private so that instances come only from bind, which has already checked every view exists.
   */
  private ListViewPuzzleCellBinding(@NonNull SquareWithMaxSize rootView,
      @NonNull TextView numberText, @NonNull ImageView highlightImage, @NonNull View divider,
      @NonNull ImageView markImage, @NonNull ImageView noteImage, @NonNull ImageView circleImage,
      @NonNull ImageView ringImage, @NonNull TextView clueText) {
    this.rootView = rootView;
    this.numberText = numberText;
    this.highlightImage = highlightImage;
    this.divider = divider;
    this.markImage = markImage;
    this.noteImage = noteImage;
    this.circleImage = circleImage;
    this.ringImage = ringImage;
    this.clueText = clueText;
  }

  @Override
  @NonNull
  public SquareWithMaxSize getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params until it is added
   * somewhere.
   */
  @NonNull
  public static ListViewPuzzleCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewPuzzleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below; passing attachToParent here would make
    // inflate return the parent instead of the cell root.
    View root = inflater.inflate(R.layout.E, parent, false);
    // attachToParent true with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first missing ID; the root must be a
   * SquareWithMaxSize or the cast fails with ClassCastException.
   */
  @NonNull
  public static ListViewPuzzleCellBinding bind(@NonNull View rootView) {
    // id always holds the lookup that just failed, so the message after the block names the right
    // view.
    int id;
    // Each failed lookup breaks out of this block and skips the return; order of lookups only
    // decides which missing ID is reported first.
    missingId: {
      id = R.id.N;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.S;
      ImageView highlightImage = ViewBindings.findChildViewById(rootView, id);
      if (highlightImage == null) {
        break missingId;
      }

      id = R.id.T;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.A2;
      ImageView markImage = ViewBindings.findChildViewById(rootView, id);
      if (markImage == null) {
        break missingId;
      }

      id = R.id.J2;
      ImageView noteImage = ViewBindings.findChildViewById(rootView, id);
      if (noteImage == null) {
        break missingId;
      }

      id = R.id.N2;
      ImageView circleImage = ViewBindings.findChildViewById(rootView, id);
      if (circleImage == null) {
        break missingId;
      }

      id = R.id.O2;
      ImageView ringImage = ViewBindings.findChildViewById(rootView, id);
      if (ringImage == null) {
        break missingId;
      }

      id = R.id.W2;
      TextView clueText = ViewBindings.findChildViewById(rootView, id);
      if (clueText == null) {
        break missingId;
      }

      return new ListViewPuzzleCellBinding((SquareWithMaxSize) rootView, numberText, highlightImage,
          divider, markImage, noteImage, circleImage, ringImage, clueText);
    }
    // getResourceName throws if the ID has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
