/*
 * Holds the rank reached and whether the puzzle is revealed; EMPTY is the starting state, BEGINNER
 * rank and not revealed.
 */
package com.peltador.games.data.library.repositories.progress.spellingbee

import com.peltador.games.common.SpellingBeeRank

data class SpellingBeeProgressSummary(
    val rank: SpellingBeeRank,
    val isRevealed: Boolean
) {
    companion object {
        val EMPTY = SpellingBeeProgressSummary(
            rank = SpellingBeeRank.BEGINNER,
            isRevealed = false
        )
    }
}
