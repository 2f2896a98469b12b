/*
 * Models a Wordle game's state; each variant reports a guess count, which is always 6 for a loss
 * and 0 with no progress.
 */
package com.peltador.crossword

sealed interface WordlePuzzleState {

    val guesses: Int

    companion object {
    }

    data class InProgress(override val guesses: Int) : WordlePuzzleState {
        override fun equals(other: Any?): Boolean {
            // Only another InProgress with the same guesses is equal, so InProgress(3) equals
            // InProgress(3) but never Win(3) or null.
            return (other as? InProgress?)?.guesses?.equals(guesses) ?: false
        }

        override fun hashCode(): Int {
            return guesses.hashCode()
        }
    }

    object Loss : WordlePuzzleState {
        override val guesses: Int
            get() = 6
    }

    object NoProgress : WordlePuzzleState {
        override val guesses: Int
            get() = 0
    }

    data class Win(override val guesses: Int) : WordlePuzzleState {
        override fun equals(other: Any?): Boolean {
            return (other as? Win?)?.guesses?.equals(guesses) ?: false
        }

        override fun hashCode(): Int {
            return guesses.hashCode()
        }
    }
}
