/*
 * Holds the ClueModels for one clue direction of a game, built from the first result's puzzle
 * data. The constructor also records the directions before and after this one in the clue order,
 * wrapping at both ends, so callers can cycle between lists. The list also tracks a selected index
 * and a read-only copy of related clue indexes.
 */
package com.peltador.games.data.library.xwdgame

import com.google.common.collect.ImmutableList
import com.peltador.games.data.library.networking.models.games.Game

class ClueList : java.util.ArrayList<ClueModel> {
    /**
     * The index of the selected clue within this clueList
     */
    var selected = 0
    /**
     * Kept as an immutable copy so that later changes to a caller's list do not reach this one.
     */
    private var related = ImmutableList.of<Int>()
    var nextDirection: String? = null
        private set
    var previousDirection: String? = null
        private set
    /**
     * The direction represented by this clue list
     */
    val thisListsDirection: String
    /**
     * Which clue list is currently selected
     */
    var currentDirection: String? = null

    constructor() {
        thisListsDirection = ""
    }


    /**
     * Requires game.results to be non-null and non-empty. If puzzleData is null, the list stays
     * empty and both neighbouring directions stay null.
     */
    constructor(game: Game, direction: String) {
        thisListsDirection = direction
        val gameResultsContainer = game.results!![0]
        val puzzleWidth = gameResultsContainer.puzzleMeta.width
        val puzzleData = gameResultsContainer.puzzleData
        puzzleData?.let {
            var clueOrder = it.clueListOrder
            if(clueOrder == null)
                clueOrder = listOf("Across", "Down")

            // With the default order [Across, Down] and direction Down, index is 1. The next index
            // 2 wraps to 0, giving Across, and the previous index 0 also gives Across.
            val index = clueOrder.indexOf(direction)
            var nextIndex = index + 1
            if(nextIndex == clueOrder.size) {
                nextIndex = 0
            }
            var prevIndex = index - 1

            if(prevIndex < 0){
                prevIndex = clueOrder.size - 1
            }
            nextDirection = clueOrder[nextIndex]
            previousDirection = clueOrder[prevIndex]
            currentDirection = direction

            val (across, down, allClues) = puzzleData.clues
            // Any direction other than Across or Down is looked up in the third clue component. It
            // must be present there, or the !! throws.
            val clues = when (direction) {
                "Across" -> across
                "Down" -> down
                else -> allClues!!.get(direction)!!
            }
            clues.forEach { clue ->
                val clueModel = ClueModel(clue, puzzleWidth, direction)
                add(clueModel)
            }
        }
    }

    /**
     * Returns the last clue in list order whose index is at or below the given index, and falls
     * back to the first clue when none is. For example, with clue indexes 0, 5 and 10, index 7
     * returns the clue at 5 and index -1 returns the clue at 0.
     */
    fun getBestStartingClueModelForIndex(index: Int): ClueModel? {
        if (this.size == 0) {
            return null
        }
        var clueModel = this[0]
        for (i in 0 until this.size) {
            val current = this[i]
            if (current.index <= index) {
                clueModel = current
            }
        }
        return clueModel
    }

    fun getRelatedClueIndexes(): List<Int> {
        val list = ImmutableList.copyOf(related)
        return list
    }

    fun setRelatedClueIndexes(newRelated: List<Int>) {
        related = ImmutableList.copyOf(newRelated)
    }
}
