package com.peltador.games.core.view.crosswordClueViewHolders

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A clue row that can be selected: its selected index and text, and the views that a selected or
 * unselected row recolours.
 */
interface SelectableClueData {
    var selectedIndex: Int
    var text: String

    fun getTextView(): TextView

    fun getLayout(): LinearLayout

    fun getClueView(): View
}
