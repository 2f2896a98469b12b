package com.peltador.games.data.library.repositories.crossword.model.domain

/**
 * A parsed crossword puzzle. Clues refer to [board] cells by index.
 */
data class CrosswordContent(
    val board: CrosswordBoard,
    val clues: List<CrosswordClue>,
    val overlays: PuzzleOverlays,
) {
    /**
     * Construction fails fast, so every lookup below can index board cells without bounds checks.
     */
    init {
        // Every clue cell index must land inside the board.
        val outOfBounds = clues.filter { clue ->
            clue.cellIndexes.any { it !in board.cells.indices }
        }
        // The message lists every offending clue label at once, not just the first.
        require(outOfBounds.isEmpty()) {
            "clues ${outOfBounds.map { it.label }} cover cells outside the " +
                "${board.cells.size}-cell board"
        }
    }

    /**
     * Distinct directions present, in first-seen order.
     */
    val directions: List<ClueDirection> =
        clues.map { it.direction }.distinct()

    /**
     * Returns the first matching clue in list order; null when no clue in that direction covers
     * the cell.
     */
    fun clueAt(cellIndex: Int, direction: ClueDirection): CrosswordClue? =
        clues.firstOrNull { it.direction == direction && cellIndex in it.cellIndexes }

    /** All clues, in any direction, that cover [cellIndex]. */
    fun cluesAt(cellIndex: Int): List<CrosswordClue> =
        clues.filter { cellIndex in it.cellIndexes }

    /**
     * Keeps the order of clues; an unused direction yields an empty list.
     */
    fun cluesIn(direction: ClueDirection): List<CrosswordClue> =
        clues.filter { it.direction == direction }
}
