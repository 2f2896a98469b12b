package com.peltador.games.integrations.hybrid.databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the button and text view of the Spelling Bee hybrid error view; the root layout is not
 * kept.
 */
public final class SbHybridErrorViewBinding {
  public final AppCompatButton button;

  public final AppCompatTextView textView;

  public SbHybridErrorViewBinding(ConstraintLayout rootView,
      AppCompatButton button, AppCompatTextView textView) {
    this.button = button;
    this.textView = textView;
  }
}
