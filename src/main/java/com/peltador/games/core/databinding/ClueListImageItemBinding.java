/*
 * Builds the holder for a clue-list row that shows an image. inflate builds clue_list_image_item
 * and passes the root to bind. bind resolves the row's views by id beneath the LinearLayout root
 * and returns the holder only once every lookup has succeeded. The fields are final and set once,
 * so code holding an instance can use any of them without null checks.
 */
package com.peltador.games.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crossword.R;
import com.peltador.games.core.view.ClueImageView;

/**
 * All five children are required; the cell holder, number and text ids are shared with
 * ClueListTextItemBinding.
 */
public final class ClueListImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout cellHolder;

  @NonNull
  public final ClueImageView clueImage;

  @NonNull
  public final CardView clueImageContainer;

  @NonNull
  public final TextView clueNumTv;

  @NonNull
  public final EmojiAppCompatTextView clueText;

  private ClueListImageItemBinding(@NonNull LinearLayout root, @NonNull LinearLayout cellHolder,
      @NonNull ClueImageView clueImage, @NonNull CardView clueImageContainer,
      @NonNull TextView clueNumTv, @NonNull EmojiAppCompatTextView clueText) {
    this.root = root;
    this.cellHolder = cellHolder;
    this.clueImage = clueImage;
    this.clueImageContainer = clueImageContainer;
    this.clueNumTv = clueNumTv;
    this.clueText = clueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ClueListImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching it, then added by hand only when attachToParent is
    // true. In that case parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.clue_list_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClueListImageItemBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view is named in the exception.
    missingId: {
      id = R.id.cell_holder;
      // Lookup order is cell_holder, clue_image, clue_image_container, clue_num_tv, clue_text. If
      // several ids are absent, the earliest in this order is the one reported.
      LinearLayout cellHolder = ViewBindings.findChildViewById(rootView, id);
      if (cellHolder == null) {
        break missingId;
      }

      id = R.id.clue_image;
      ClueImageView clueImage = ViewBindings.findChildViewById(rootView, id);
      if (clueImage == null) {
        break missingId;
      }

      // The image and its CardView are found independently by id; the code does not check that one
      // is nested in the other.
      id = R.id.clue_image_container;
      CardView clueImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (clueImageContainer == null) {
        break missingId;
      }

      id = R.id.clue_num_tv;
      TextView clueNumTv = ViewBindings.findChildViewById(rootView, id);
      if (clueNumTv == null) {
        break missingId;
      }

      id = R.id.clue_text;
      // clue_text is read as an EmojiAppCompatTextView, the same type the text row uses for this
      // id.
      EmojiAppCompatTextView clueText = ViewBindings.findChildViewById(rootView, id);
      if (clueText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ClueListImageItemBinding((LinearLayout) rootView, cellHolder, clueImage,
          clueImageContainer, clueNumTv, clueText);
    }
    // Converts the id left by the break into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
