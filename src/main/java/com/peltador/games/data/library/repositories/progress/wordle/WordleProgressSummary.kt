/*
 * Records a Wordle result as a guess count and a win flag.
 */
package com.peltador.games.data.library.repositories.progress.wordle

data class WordleProgressSummary(val guesses: Int, val win: Boolean) {

    companion object {
        /**
         * Default of zero guesses and no win.
         */
        val EMPTY = WordleProgressSummary(0, false)
    }
}
