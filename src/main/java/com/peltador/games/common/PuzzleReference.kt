/*
 * Identifies a puzzle either by a numeric id or by publish date plus crossword type.
 */
package com.peltador.games.common

sealed interface PuzzleReference {
    data class Id(val value: Int) : PuzzleReference {
        override fun toString(): String = value.toString()
    }
    data class PublishDateAndType(
        val publishDate: PublishDate,
        val crosswordType: CrosswordType
    ) : PuzzleReference
}
