package com.peltador.crosswordlib.databinding;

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

import com.peltador.crosswordlib.R;

/**
 * Shares container and text ids with ClueListImageItemBinding, without the image and card.
 */
public final class ClueListTextItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView clueText;

  @NonNull
  public final EmojiAppCompatTextView answerText;

  private ClueListTextItemBinding(@NonNull LinearLayout root, @NonNull LinearLayout container,
      @NonNull TextView clueText, @NonNull EmojiAppCompatTextView answerText) {
    this.root = root;
    this.container = container;
    this.clueText = clueText;
    this.answerText = answerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ClueListTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach only after inflation so bind runs on the same root either way; null parent with
    // attach true throws.
    View root = inflater.inflate(R.layout.v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClueListTextItemBinding bind(@NonNull View rootView) {
    int id;
    // Three required views; the first one missing is named in the exception.
    missingId: {
      id = R.id.M;;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.Z;;
      TextView clueText = ViewBindings.findChildViewById(rootView, id);
      if (clueText == null) {
        break missingId;
      }

      id = R.id.a0;;
      EmojiAppCompatTextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      // Cast requires a LinearLayout root.
      return new ClueListTextItemBinding((LinearLayout) rootView, container, clueText, answerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
