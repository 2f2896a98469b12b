/*
 * View contract for a list row that shows one ConnectionPlaque.
 */
package com.peltador.crossword.features.leaderboard.presenter

import com.peltador.crossword.features.leaderboard.models.ConnectionPlaque

interface ConfirmableAdapterView {

    fun showPlaque(item: ConnectionPlaque)
}
