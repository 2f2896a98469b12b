package com.peltador.games.core.view.crosswordClueViewHolders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ClueViewHolder(view: View) : RecyclerView.ViewHolder(view),
    SelectableClueData {
    /**
     * -1 means no index is selected; text starts empty until bound.
     */
    override var selectedIndex = -1
    override var text = ""
}
