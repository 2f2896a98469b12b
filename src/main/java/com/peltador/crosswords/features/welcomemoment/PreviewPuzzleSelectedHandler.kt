package com.peltador.crosswords.features.welcomemoment

import com.peltador.crossword.PuzzleReference

/**
 * A handler whose puzzle-selection method ignores the given id and does nothing, with one shared
 * instance in the companion.
 */
private class PreviewPuzzleSelectedHandler {
    @Suppress("UNUSED_PARAMETER")
    fun onPuzzleSelected(id: PuzzleReference.Id) = Unit

    companion object {
        val instance = PreviewPuzzleSelectedHandler()
    }
}
