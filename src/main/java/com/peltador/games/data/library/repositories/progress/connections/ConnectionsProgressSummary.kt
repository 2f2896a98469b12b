/*
 * Immutable snapshot of Connections puzzle progress: whether completed, categories solved, and
 * mistakes made.
 */
package com.peltador.games.data.library.repositories.progress.connections

data class ConnectionsProgressSummary(
    val isCompleted: Boolean,
    val solvedCategories: Int,
    val mistakes: Int
) {
    companion object {
        /**
         * All-zero, not-completed starting value.
         */
        val EMPTY = ConnectionsProgressSummary(
            isCompleted = false,
            solvedCategories = 0,
            mistakes = 0
        )
    }
}
