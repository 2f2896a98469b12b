package com.peltador.crossword.features.leaderboard.presenter

import com.peltador.crossword.features.leaderboard.models.ConnectionPlaque

/**
 * Row view that shows a display name still waiting to be saved.
 */
interface EditPendingAdapterView {

    fun bind(item: ConnectionPlaque)
}
