/*
 * Holds Wordle statistics as read from the network. They cover running totals, win counts keyed by
 * guess string, and streak data. The last-won date stays a raw string until it is read.
 */
package com.peltador.games.data.library.repositories.stats.all.model.network

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class NetworkWordleStats(
    val totalStats: TotalStats = TotalStats(
        gamesPlayed = 0,
        gamesWon = 0,
        guesses = emptyMap(),
    ),
    val calculatedStats: CalculatedStats = CalculatedStats(
        currentStreak = 0,
        maxStreak = 0,
    ),
) {

    @Serializable
    data class TotalStats(
        val gamesPlayed: Int,
        val gamesWon: Int,
        val guesses: Map<String, Int>,
    )

    @Serializable
    data class CalculatedStats(
        val currentStreak: Int,
        val maxStreak: Int,
        @SerialName("lastWonPrintDate")
        private val rawLastWonPrintDate: String = ""
    ) {
        /**
         * The date is parsed again on every read. An empty or malformed raw value makes the parse
         * throw, and runCatching turns that into null instead of an error.
         */
        val lastWonPrintDate: LocalDate?
            get() = runCatching { LocalDate.parse(rawLastWonPrintDate) }.getOrNull()
    }

    companion object {
        /**
         * It matches the constructor defaults, so it equals NetworkWordleStats() called with no
         * arguments.
         */
        val EMPTY = NetworkWordleStats(
            totalStats = TotalStats(
                gamesPlayed = 0,
                gamesWon = 0,
                guesses = emptyMap(),
            ),
            calculatedStats = CalculatedStats(
                currentStreak = 0,
                maxStreak = 0,
                rawLastWonPrintDate = "",
            ),
        )
    }
}
