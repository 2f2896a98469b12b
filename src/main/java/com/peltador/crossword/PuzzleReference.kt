package com.peltador.crossword

import com.peltador.games.common.CrosswordType

/**
 * References a particular puzzle.
 * May be identified by puzzle ID or by a publish date and type.
 */
sealed interface PuzzleReference {
    /**
     * Equality covers both date and type, so daily and mini share dates without colliding.
     */
    data class PublishDateAndType(val publishDate: PublishDate, val crosswordType: CrosswordType) :
        PuzzleReference

    data class Id(val id: Int) : PuzzleReference {
        /**
         * Prints just the number, e.g. Id(42) prints "42".
         */
        override fun toString(): String = id.toString()
    }
}
