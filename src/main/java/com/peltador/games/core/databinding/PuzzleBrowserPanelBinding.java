/*
 * Gathers the puzzle browser panel and three of its child views into one object. bind looks up
 * each child once by resource id under the given root, and callers then use the fields instead of
 * repeating those lookups.
 */
package com.peltador.games.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltador.games.core.view.puzzlebrowserlist.PuzzleBrowserPanel;

import com.peltador.crossword.R;

/**
 * Binding for the puzzle browser panel: the panel as root, holding its text view, the purchase
 * container and the completed count.
 */
public final class PuzzleBrowserPanelBinding {
    public final TextView textView;
    public final PuzzleBrowserPanel rootView;
    public final LinearLayout purchaseContainer;
    public final TextView completedCount;

    public PuzzleBrowserPanelBinding(PuzzleBrowserPanel rootView, TextView textView,
            LinearLayout purchaseContainer, TextView completedCount) {
        this.textView = textView;
        this.rootView = rootView;
        this.purchaseContainer = purchaseContainer;
        this.completedCount = completedCount;
    }

    public static PuzzleBrowserPanelBinding bind(View rootView) {
        // The root is cast to PuzzleBrowserPanel, so bind throws ClassCastException when given any
        // other view type; the text view is found under the id r0.
        return new PuzzleBrowserPanelBinding((PuzzleBrowserPanel) rootView, rootView.findViewById(R.id.r0),
                rootView.findViewById(R.id.purchaseContainer), rootView.findViewById(R.id.completedCount));
    }
}
