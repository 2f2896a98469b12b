/*
 * Binds a text-only clue-list row from clue_list_text_item: a LinearLayout root with a cell
 * holder, a number TextView and emoji-capable clue text. inflate creates the view and bind checks
 * the three ids in order. bind returns a holder only when all three are present; otherwise it
 * throws a NullPointerException that names the first missing one.
 */
package com.peltador.games.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crossword.R;

/**
 * Shares the cell holder, number and text ids with ClueListImageItemBinding, without the image.
 */
public final class ClueListTextItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout cellHolder;

  @NonNull
  public final TextView clueNumTv;

  @NonNull
  public final EmojiAppCompatTextView clueText;

  private ClueListTextItemBinding(@NonNull LinearLayout root, @NonNull LinearLayout cellHolder,
      @NonNull TextView clueNumTv, @NonNull EmojiAppCompatTextView clueText) {
    this.root = root;
    this.cellHolder = cellHolder;
    this.clueNumTv = clueNumTv;
    this.clueText = clueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ClueListTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only provides layout params. It is added with addView only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.clue_list_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClueListTextItemBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for reporting: if both clue_num_tv and clue_text are missing, the break at
    // clue_num_tv means the message names clue_num_tv.
    missingId: {
      id = R.id.cell_holder;
      LinearLayout cellHolder = ViewBindings.findChildViewById(rootView, id);
      if (cellHolder == null) {
        break missingId;
      }

      id = R.id.clue_num_tv;
      TextView clueNumTv = ViewBindings.findChildViewById(rootView, id);
      if (clueNumTv == null) {
        break missingId;
      }

      id = R.id.clue_text;
      // clue_text must be an EmojiAppCompatTextView in this layout; another view class at that id
      // fails with ClassCastException here.
      EmojiAppCompatTextView clueText = ViewBindings.findChildViewById(rootView, id);
      if (clueText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ClueListTextItemBinding((LinearLayout) rootView, cellHolder, clueNumTv, clueText);
    }
    // id holds the failing lookup, because each break comes directly after one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
