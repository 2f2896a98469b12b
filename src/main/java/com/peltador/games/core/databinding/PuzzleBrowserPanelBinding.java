package com.peltador.games.core.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for the puzzle browser panel: a linear layout root holding one text view.
 */
public final class PuzzleBrowserPanelBinding {
    public final TextView textView;
    public final LinearLayout rootView;

    public PuzzleBrowserPanelBinding(LinearLayout rootView, TextView textView) {
        this.textView = textView;
        this.rootView = rootView;
    }
}
