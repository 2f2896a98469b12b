/*
 * Pairs a Spelling Bee rank with a revealed flag, and EMPTY gives a BEGINNER, unrevealed default.
 */
package com.peltador.crossword.data.library.repositories.progress.spellingbee

import com.peltador.games.common.SpellingBeeRank

data class SpellingBeeProgressSummary(val rank: SpellingBeeRank, val isRevealed: Boolean) {
    companion object {
        val EMPTY = SpellingBeeProgressSummary(SpellingBeeRank.BEGINNER, false)
    }
}
