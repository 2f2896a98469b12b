/*
 * Holder for a text-only clue row. inflate builds R.layout.s, and bind resolves a container, a
 * clue TextView, an emoji-capable answer view and a divider under the LinearLayout root. It uses
 * the same four ids as ClueImageItemBinding but has no image. Each child is required, and the
 * first one missing aborts with a NullPointerException that names it.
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

public final class ClueLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView clueText;

  @NonNull
  public final EmojiAppCompatTextView answerText;

  @NonNull
  public final View divider;

  private ClueLayoutBinding(@NonNull LinearLayout root, @NonNull LinearLayout container,
      @NonNull TextView clueText, @NonNull EmojiAppCompatTextView answerText,
      @NonNull View divider) {
    this.root = root;
    this.container = container;
    this.clueText = clueText;
    this.answerText = answerText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ClueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null; inflation itself never attaches, so the
    // root passed to bind is always the layout's root.
    View root = inflater.inflate(R.layout.s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClueLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, so the reported id depends on this order: f0, l0, o0, P2.
    missingId: {
      id = R.id.f0;;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.l0;;
      TextView clueText = ViewBindings.findChildViewById(rootView, id);
      if (clueText == null) {
        break missingId;
      }

      id = R.id.o0;;
      // Here o0 must be an EmojiAppCompatTextView, whereas ClueImageItemBinding reads the same id
      // as a plain TextView; a layout at o0 whose view is not this type fails when it is assigned.
      EmojiAppCompatTextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.P2;;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ClueLayoutBinding((LinearLayout) rootView, container, clueText, answerText,
          divider);
    }
    // Reports the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
