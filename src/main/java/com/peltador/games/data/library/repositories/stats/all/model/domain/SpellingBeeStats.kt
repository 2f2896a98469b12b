/*
 * Holds spelling bee totals, a longest word and a count per SpellingBeeRank as GameStats.
 */
package com.peltador.games.data.library.repositories.stats.all.model.domain

import com.peltador.games.common.SpellingBeeRank

data class SpellingBeeStats(
    val puzzlesPlayed: Int,
    val totalWords: Int,
    val longestWord: String,
    val pangrams: Int,
    val rankDistributions: Map<SpellingBeeRank, Int>
) : GameStats {
    /**
     * Emptiness depends on puzzlesPlayed alone and is computed once, when the object is built.
     */
    override val isEmpty: Boolean = puzzlesPlayed == 0
}
