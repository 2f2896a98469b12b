package com.peltador.crosswordlib.databinding;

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

import com.peltador.crosswordlib.R;
import com.peltador.crosswordlib.view.ClueImageView;

/**
 * All five children are required; the container id differs from the one used by
 * ClueImageItemBinding, so the two layouts are not interchangeable in bind.
 */
public final class ClueListImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ClueImageView clueImage;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView title;

  @NonNull
  public final EmojiAppCompatTextView answerText;

  private ClueListImageItemBinding(@NonNull LinearLayout root, @NonNull LinearLayout container,
      @NonNull ClueImageView clueImage, @NonNull CardView card, @NonNull TextView title,
      @NonNull EmojiAppCompatTextView answerText) {
    this.root = root;
    this.container = container;
    this.clueImage = clueImage;
    this.card = card;
    this.title = title;
    this.answerText = answerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ClueListImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then attached here only if attachToParent; parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.u, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClueListImageItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view, so at most one id appears in the error.
    missingId: {
      id = R.id.M;;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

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

      // Typed as TextView, so a subclass such as an emoji text view with this id also binds.
      id = R.id.Z;;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.a0;;
      EmojiAppCompatTextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root.
      return new ClueListImageItemBinding((LinearLayout) rootView, container, clueImage, card,
          title, answerText);
    }
    // id still holds the failed lookup's value when the break lands here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
