/*
 * Holder for a clue row with an image. inflate builds R.layout.r, and bind resolves five required
 * children below the LinearLayout root: a container, a ClueImageView, two TextViews and a divider.
 * The fields are final and set once in the private constructor, so a holder either has every child
 * or is never created. The container, clue text, answer text and divider use the same ids (f0, l0,
 * o0, P2) as ClueLayoutBinding.
 */
package com.peltador.games.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crossword.R;
import com.peltador.games.core.view.ClueImageView;

public final class ClueImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ClueImageView clueImage;

  @NonNull
  public final TextView clueText;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final View divider;

  private ClueImageItemBinding(@NonNull LinearLayout root, @NonNull LinearLayout container,
      @NonNull ClueImageView clueImage, @NonNull TextView clueText, @NonNull TextView answerText,
      @NonNull View divider) {
    this.root = root;
    this.container = container;
    this.clueImage = clueImage;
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
  public static ClueImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the root returned here as the layout's own
    // root. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.r, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClueImageItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported. If both X and o0 are absent, the break
    // happens at X, and the message names X.
    missingId: {
      id = R.id.f0;;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.X;;
      // Needs the ClueImageView type at id X; findChildViewById returns it unchecked, so a
      // different view class at that id would fail with ClassCastException on assignment.
      ClueImageView clueImage = ViewBindings.findChildViewById(rootView, id);
      if (clueImage == null) {
        break missingId;
      }

      id = R.id.l0;;
      TextView clueText = ViewBindings.findChildViewById(rootView, id);
      if (clueText == null) {
        break missingId;
      }

      id = R.id.o0;;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.P2;;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ClueImageItemBinding((LinearLayout) rootView, container, clueImage, clueText,
          answerText, divider);
    }
    // id is the last one tried, which is the first that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
