/*
 * Binds an already-inflated clue bar. bind looks up three required children in a fixed order: the
 * image view, its CardView container and the emoji-capable text. Only when all three are found
 * does it build the holder around the FrameLayout root. There is no inflate method, so the view
 * comes from elsewhere; ContentGameBinding, for example, binds it from children of the game
 * screen.
 */
package com.peltador.games.core.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crossword.R;
import com.peltador.games.core.view.ClueImageView;

public final class ClueBarContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ClueImageView clueImageView;

  @NonNull
  public final CardView clueImageViewContainer;

  @NonNull
  public final EmojiAppCompatTextView clueText;

  private ClueBarContentBinding(@NonNull FrameLayout root, @NonNull ClueImageView clueImageView,
      @NonNull CardView clueImageViewContainer, @NonNull EmojiAppCompatTextView clueText) {
    this.root = root;
    this.clueImageView = clueImageView;
    this.clueImageViewContainer = clueImageViewContainer;
    this.clueText = clueText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ClueBarContentBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order and break at the first null, so later ids are never searched. For
    // example, with no clue_image_view_container, clue_text is not looked up and the message names
    // the container.
    missingId: {
      id = R.id.clue_image_view;
      ClueImageView clueImageView = ViewBindings.findChildViewById(rootView, id);
      if (clueImageView == null) {
        break missingId;
      }

      // The container is looked up by its own id and the code does not check that the image sits
      // inside it.
      id = R.id.clue_image_view_container;
      CardView clueImageViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (clueImageViewContainer == null) {
        break missingId;
      }

      id = R.id.clue_text;
      EmojiAppCompatTextView clueText = ViewBindings.findChildViewById(rootView, id);
      if (clueText == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or the cast throws ClassCastException.
      return new ClueBarContentBinding((FrameLayout) rootView, clueImageView,
          clueImageViewContainer, clueText);
    }
    // Turns the failing integer id into its resource name so the exception says which child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
