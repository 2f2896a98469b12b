package com.peltador.crosswordlib.view.crosswordClueViewHolders

import android.view.View
import android.widget.TextView

/**
 * The views that a selected or unselected clue row recolors and numbers.
 */
interface SelectableClueData {
    val clueHolderView: View
    val selectionIndicatorView: View
    val clueNumberView: TextView
}
