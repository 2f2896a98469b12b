/*
 * Turns the found-word count, total word count, win flag and activity flag into one of three
 * states through the companion factory.
 */
package com.peltador.games.common

sealed interface StrandsPuzzleState {
    companion object {
        fun create(
            foundWordsCount: Int,
            wordCount: Int,
            isWin: Boolean,
            hasActivity: Boolean,
        ): StrandsPuzzleState = when {
            // The win flag is checked first, so no count can turn a win into another state.
            isWin -> Win(
                foundWordsCount = foundWordsCount,
                wordCount = wordCount
            )
            // Activity with zero found words still counts as in progress, so a started game is not
            // reported as untouched.
            foundWordsCount == 0 && hasActivity -> InProgress(
                foundWordsCount = foundWordsCount,
                wordCount = wordCount
            )
            foundWordsCount > 0 -> InProgress(
                foundWordsCount = foundWordsCount,
                wordCount = wordCount
            )
            else -> NoProgress
        }
    }

    object NoProgress : StrandsPuzzleState
    data class InProgress(val foundWordsCount: Int, val wordCount: Int) : StrandsPuzzleState
    data class Win(val foundWordsCount: Int, val wordCount: Int) : StrandsPuzzleState
}
