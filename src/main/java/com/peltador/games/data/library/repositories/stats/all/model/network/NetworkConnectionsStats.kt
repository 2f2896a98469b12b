/*
 * Decodes a stats record from JSON with kotlinx.serialization. The last-played date is kept as raw
 * text and is only turned into a LocalDate when a caller reads the public property.
 */
package com.peltador.games.data.library.repositories.stats.all.model.network

import kotlinx.datetime.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkConnectionsStats(
    @SerialName("puzzles_completed")
    val puzzlesCompleted: Int,
    @SerialName("puzzles_won")
    val puzzlesWon: Int,
    @SerialName("current_streak")
    val currentStreak: Int,
    @SerialName("last_played_print_date")
    private val rawLastPlayedPrintDate: String = "",
    @SerialName("max_streak")
    val maxStreak: Int,
    @SerialName("mistakes")
    val mistakes: Map<Int, Int>
) {
    /**
     * Parsing runs again on every read. Text that LocalDate.parse rejects yields null instead of
     * throwing.
     */
    val lastPlayedPrintDate: LocalDate?
        get() = runCatching { LocalDate.parse(rawLastPlayedPrintDate) }.getOrNull()

    companion object {
        // Shared instance with every count at zero and an empty mistakes map.
        val EMPTY = NetworkConnectionsStats(
            puzzlesCompleted = 0,
            puzzlesWon = 0,
            currentStreak = 0,
            rawLastPlayedPrintDate = "",
            maxStreak = 0,
            mistakes = mapOf()
        )
    }
}
