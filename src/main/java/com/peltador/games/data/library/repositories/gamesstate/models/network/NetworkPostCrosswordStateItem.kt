/*
 * Describes one crossword state entry for kotlinx.serialization, mapping the snake_case JSON keys
 * onto Kotlin properties; all six fields lack defaults, so each key must be present.
 */
package com.peltador.games.data.library.repositories.gamesstate.models.network

import kotlinx.datetime.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * printDate uses the default LocalDate serializer, so it travels as an ISO date string.
 */
@Serializable
data class NetworkPostCrosswordStateItem(
    val game: String,
    @SerialName("game_data") val gameData: NetworkCrosswordStateData,
    @SerialName("print_date") val printDate: LocalDate,
    @SerialName("puzzle_id") val puzzleId: String,
    @SerialName("schema_version") val schemaVersion: String,
    @SerialName("timestamp") val timestampSeconds: Long,
)
