package com.peltador.crossword.features.leaderboard.presenter

import com.peltador.crossword.features.leaderboard.models.ConnectionPlaque

/**
 * Row view in which the user edits a display name: bound like a plaque, then asked to take focus.
 */
interface EditingAdapterView {

    fun bind(item: ConnectionPlaque)

    fun requestFocus()
}
