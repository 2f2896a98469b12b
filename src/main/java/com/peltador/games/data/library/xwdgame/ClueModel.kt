/*
 * Models one clue: its text, number, direction and the grid indexes of its squares. Helpers walk
 * those squares to find where input can land next. Square indexes come from the clue's own list,
 * or are stepped from its start to its end. addSquares must then be called with the whole grid to
 * link the Square objects; until then, the navigation helpers see an empty list.
 */
package com.peltador.games.data.library.xwdgame

import com.peltador.games.data.library.networking.models.clue.Clue

class ClueModel(val clue: Clue, width: Int, val direction: String) {
    val clueRawText: String = clue.clueText
    val clueNum: String
    var index: Int = 0
    val squareIndexes: List<Int>
    private var unfilledSquare: Int = 0
    /**
     * Empty until addSquares fills it. Every navigation method reads only this list, and each call
     * to addSquares appends to it.
     */
    var squares : MutableList<Square> = ArrayList()

    /**
     * The clue as a screen reader reads it: its raw text.
     */
    val clueAccessibilityText: String
        get() = clueRawText

    /**
     * The letters filled in so far, in order and space-separated; null when no square is filled.
     */
    val filledLettersAccessibilityText: String?
        get() = squares.filter { it.guess.isNotBlank() }.joinToString(" ") { it.guess }.ifEmpty { null }

    init {
        val startIndex = clue.clueStart
        val endIndex = clue.clueEnd
        val rawSquares = clue.squares
        val tmp = ArrayList<Int>()
        if (rawSquares != null && !rawSquares.isEmpty()) {
            tmp.addAll(rawSquares)
        } else {
            // Across steps one cell at a time, and any other direction steps a full row. For
            // example, width 15, start 3 and end 48 give 3, 18, 33 and 48.
            val increment = if (direction == "Across") 1 else width
            var i = startIndex
            while (i <= endIndex) {
                tmp.add(i)
                i += increment
            }
        }
        clue.clueNum.let {clueNum = clue.clueNum.toString()}
        squareIndexes = tmp
        unfilledSquare = squareIndexes.size
    }

    /**
     * Lazily initialize the list squares in this clue
     */
    fun addSquares(squares: List<Square>) {
        for (i in 0 until squareIndexes.size) {
            val index = squareIndexes[i]
            // The grid list must be indexed by grid position; a square index past its end throws.
            val square = squares[index]
            // Only the first square of the clue gets the clue number label.
            if (i == 0) {
                square.clueNumber = clueNum
            }
            square.setClueInDirection(this, direction)
            this.squares.add(square)
        }
    }

    /**
     * Returns the first square that is empty or checked incorrect, or null when there is none or
     * before addSquares has run.
     */
    fun getFirstEmptyOrModifiedSquare(): Square? {
        for(square in this.squares) {
            if (square.isEmpty || square.checkedIncorrect()) {
                return square
            }
        }
        return null
    }

    /**
     * Whether the clue has empty or checked-incorrect squares
     */
    fun hasEmptyOrIncorrectSquares(): Boolean {
        for(square in this.squares) {
            if (square.isEmpty || square.checkedIncorrect()) {
                return true
            }
        }
        return false
    }

    fun hasEmptySquares(): Boolean {
        for(square in this.squares) {
            if (square.isEmpty) {
                return true
            }
        }
        return false
    }

    /**
     * Returns false when the current square is the last one. With skipFilled false, any following
     * square counts. Otherwise, only a following square that is checked incorrect or has an empty
     * guess counts.
     */
    fun hasLandableSquareFollowing(currentSquare: Square, skipFilled: Boolean): Boolean {
        val index = this.squares.indexOf(currentSquare)
        return when {
            index + 1 == this.squares.size -> false
            !skipFilled -> true
            else -> {
                for (i in index + 1 until this.squares.size) {
                    val square = this.squares[i]
                    if (square.checkedIncorrect()) {
                        return true
                    }
                    if (square.guess.isEmpty()) {
                        return true
                    }
                }
                false
            }
        }
    }

    /**
     * Returns the grid index stored on the square, not its position within this clue, or null when
     * no landable square follows.
     */
    fun nextLandableSquareIndexFollowing(currentSquare: Square, skipFilled: Boolean): Int? {
        var i = this.squares.indexOf(currentSquare) + 1
        while (i < this.squares.size) {
            val square = this.squares[i]
            if (square.isEmpty || !skipFilled || square.checkedIncorrect()) {
                return this.squares[i].index
            }
            i++
        }
        return null
    }

    /**
     * Returns the grid index of the square after the given one, or null at the clue's end. A
     * square not in this clue makes indexOf return -1, so the first square's index is returned.
     */
    fun nextSquareIndex(square: Square): Int? {
        val index = this.squares.indexOf(square)
        val nextIndex = index + 1
        return if (nextIndex == this.squares.size) {
            null
        } else {
            this.squares[nextIndex].index
        }
    }
}
