package com.peltador.crosswordlib.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crosswordlib.R;
import com.peltador.games.core.view.ClueImageView;

/**
 * No inflate method here; this binding is only made by binding an included view, as
 * ContentGameBinding does.
 */
public final class ClueBarContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ClueImageView clueImage;

  @NonNull
  public final CardView card;

  @NonNull
  public final EmojiAppCompatTextView text;

  private ClueBarContentBinding(@NonNull FrameLayout root, @NonNull ClueImageView clueImage,
      @NonNull CardView card, @NonNull EmojiAppCompatTextView text) {
    this.root = root;
    this.clueImage = clueImage;
    this.card = card;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ClueBarContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing view, so the error names only that
    // one.
    missingId: {
      id = R.id.X;;
      ClueImageView clueImage = ViewBindings.findChildViewById(rootView, id);
      if (clueImage == null) {
        break missingId;
      }

      id = R.id.Y;;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.o0;;
      EmojiAppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a FrameLayout.
      return new ClueBarContentBinding((FrameLayout) rootView, clueImage, card, text);
    }
    // id is the last value assigned before the break, which names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
