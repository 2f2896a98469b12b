package com.peltador.games.data.library.repositories.crossword.model.domain

/** Optional images shown when the puzzle starts and when it is solved. */
data class PuzzleOverlays(
    val onStart: OverlayImage?,
    val onSolve: OverlayImage?,
) {
    companion object {
        /**
         * Shared instance with neither start nor solve image set.
         */
        val EMPTY = PuzzleOverlays(onStart = null, onSolve = null)
    }
}
