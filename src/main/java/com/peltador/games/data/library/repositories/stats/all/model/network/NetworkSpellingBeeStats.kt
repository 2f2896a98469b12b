/*
 * Deserializes Spelling Bee statistics, mapping JSON keys onto Kotlin names, so puzzlesPlayed
 * reads puzzles_started.
 */
package com.peltador.games.data.library.repositories.stats.all.model.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkSpellingBeeStats(
    @SerialName("puzzles_started") val puzzlesPlayed: Int,
    @SerialName("total_words") val totalWords: Int,
    @SerialName("longest_word") val longestWord: Word,
    @SerialName("total_pangrams") val pangrams: Int,
    val ranks: Map<String, Int>,
) {
    /**
     * longest_word is read as an object holding a word field, not as a bare string.
     */
    @Serializable
    data class Word(val word: String)

    companion object {
        /**
         * Every count is zero, the longest word is empty and there are no ranks, shared as one
         * instance.
         */
        val EMPTY: NetworkSpellingBeeStats = NetworkSpellingBeeStats(0, 0, Word(""), 0, emptyMap())
    }
}
