package com.peltador.games.core.view.puzzlebrowserlist

import com.peltador.games.common.CrosswordType

/**
 * Picks the [CrosswordType] for a puzzle of the given width.
 */
fun crosswordTypeForWidth(width: Int): CrosswordType {
    return selectCrosswordType(width)
}

// Puzzles wider than 10 cells are dailies, the rest are minis
private fun selectCrosswordType(width: Int): CrosswordType {
    // A width of exactly 10 is still a mini; only 11 and up count as daily.
    val isWide = width > 10
    return if (isWide) CrosswordType.DAILY else CrosswordType.MINI
}
