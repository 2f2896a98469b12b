/*
 * Links a clue's direction, label and content to the board cells it covers and to related clues.
 */
package com.peltador.games.data.library.repositories.crossword.model.domain

data class CrosswordClue(
    val direction: ClueDirection,
    val label: String?,
    /** Indexes into [CrosswordBoard.cells] that this clue covers. */
    val cellIndexes: List<Int>,
    val content: ClueContent,
    val relatedClueIndexes: List<Int>,
) {
  init {
    // Only emptiness is checked here; the indexes are not checked against any board.
    require(cellIndexes.isNotEmpty()) { "clue '$label' (${direction.name}) covers no cells" }
  }
}
