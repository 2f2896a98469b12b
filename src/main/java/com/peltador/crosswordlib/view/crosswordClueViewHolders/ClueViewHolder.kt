/*
 * Base for every clue row in the list: it carries the row's position and number text and, through
 * applyColorsAndNumber, recolours the row background and selection indicator from colour resources
 * and sets the number label.
 */
package com.peltador.crosswordlib.view.crosswordClueViewHolders

import com.peltador.games.core.view.crosswordClueViewHolders.SelectableClueData
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

sealed class ClueViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView),
    CluePosition,
    SelectableClueData {
    /**
     * -1 marks a holder not yet bound to a clue position.
     */
    open var cluePosition = -1
    open var numberText: String = ""
    open fun applyColorsAndNumber(@ColorRes rootColor: Int, @ColorRes indicatorColor: Int, clueNumberText: String) {
        clueHolderView.setBackgroundColor(ContextCompat.getColor(clueHolderView.context, rootColor))
        selectionIndicatorView.setBackgroundColor(ContextCompat.getColor(clueHolderView.context, indicatorColor))
        clueNumberView.text = clueNumberText
    }

    companion object
}
