/*
 * Base for clue holders. It stores a selection index and text, and colors whichever views a
 * subclass returns from its getters.
 */
package com.peltador.games.core.view.crosswordClueViewHolders

import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

abstract class ClueViewHolder(view: View) : RecyclerView.ViewHolder(view),
    SelectableClueData {
    /**
     * -1 until assigned, so a freshly created holder has no selected index.
     */
    override var selectedIndex = -1
    override var text = ""

    /**
     * Both color arguments are resource ids, resolved against the layout's context. The highlight
     * color goes to the clue view and the background color goes to the layout.
     */
    open fun applyColorsAndNumber(@ColorRes highlightColor: Int, @ColorRes bgColor: Int, clueNumber: String) {
        getLayout().setBackgroundColor(ContextCompat.getColor(getLayout().context, bgColor))
        getClueView().setBackgroundColor(ContextCompat.getColor(getLayout().context, highlightColor))
        getTextView().text = clueNumber
    }
}
