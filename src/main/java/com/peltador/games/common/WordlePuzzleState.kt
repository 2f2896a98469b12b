/*
 * Derives a guess-count state from a guess number and a win flag; each state reports guessCount,
 * fixed at 0 and 6 for the two object states.
 */
package com.peltador.games.common

sealed interface WordlePuzzleState {
    val guessCount: Int

    companion object {
        fun create(guesses: Int, isWin: Boolean): WordlePuzzleState =
            when {
                // Zero guesses means no progress even when isWin is true.
                guesses == 0 -> NoProgress
                isWin -> Win(guesses = guesses)
                // A non-winning count outside 1..5, such as 6 or -1, falls through to Loss.
                guesses in (1..5) -> InProgress(guesses = guesses)
                else -> Loss
            }
    }

    object NoProgress : WordlePuzzleState {
        override val guessCount: Int
            get() = 0
    }

    object Loss : WordlePuzzleState {
        override val guessCount: Int
            get() = 6
    }

    data class InProgress(val guesses: Int) : WordlePuzzleState {
        override val guessCount: Int
            get() = guesses
    }
    data class Win(val guesses: Int) : WordlePuzzleState {
        override val guessCount: Int
            get() = guesses
    }
}
