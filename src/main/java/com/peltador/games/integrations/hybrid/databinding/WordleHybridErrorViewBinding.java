/*
 * Gives typed access to the wordle_hybrid_error_view layout, made of a back button, an error
 * notice text and an image under a ConstraintLayout root. inflate creates the layout then calls
 * bind, which looks up the three children by ID in a fixed order and throws NullPointerException
 * naming the first one missing.
 */
package com.peltador.games.integrations.hybrid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crossword.R;

public final class WordleHybridErrorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton backBtn;

  @NonNull
  public final AppCompatTextView errorTextNotice;

  @NonNull
  public final AppCompatImageView imageView;

  private WordleHybridErrorViewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton button,
      @NonNull AppCompatTextView textView, @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.backBtn = button;
    this.errorTextNotice = textView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordleHybridErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent,
    // which bind requires; the parent is still used for layout parameters, and attaching is done
    // by hand afterwards.
    View root = inflater.inflate(R.layout.wordle_hybrid_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordleHybridErrorViewBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks to the error path below with id holding the missing ID; if
    // back_btn is absent, id stays R.id.back_btn, and its resource name is fetched and put in the
    // message.
    missingId: {
      id = R.id.back_btn;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.error_text_notice;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new WordleHybridErrorViewBinding((ConstraintLayout) rootView, button, textView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
