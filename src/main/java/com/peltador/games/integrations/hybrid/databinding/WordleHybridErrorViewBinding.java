package com.peltador.games.integrations.hybrid.databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the button and text view of the Wordle hybrid error view; the root layout is not kept.
 */
public final class WordleHybridErrorViewBinding {
  public final AppCompatButton button;

  public final AppCompatTextView textView;

  public WordleHybridErrorViewBinding(ConstraintLayout rootView,
      AppCompatButton button, AppCompatTextView textView) {
    this.button = button;
    this.textView = textView;
  }
}
