/*
 * Holds a crossword's saved play state in the form exchanged over the network, encoded and decoded
 * by kotlinx.serialization. Every property is nullable with a null default, so a payload that
 * omits any key still decodes. The cell lists and the guess map are keyed by integer cell numbers.
 */
package com.peltador.games.data.library.repositories.gamesstate.models.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties without SerialName, such as puzzleInfoSeen, use their Kotlin names as serialized
 * keys, so renaming them changes the wire format.
 */
@Serializable
data class NetworkCrosswordStateData(
    @SerialName("cells")
    val guesses: Map<Int, String>? = null,
    @SerialName("penciled")
    val penciledCells: List<Int>? = null,
    @SerialName("checked")
    val checkedCells: List<Int>? = null,
    @SerialName("revealed")
    val revealedCells: List<Int>? = null,
    @SerialName("modified")
    val modifiedCells: List<Int>? = null,
    @SerialName("confirmed")
    val confirmedCells: List<Int>? = null,
    @SerialName("firstSolve")
    val firstSolveTimeInSeconds: Long? = null,
    @SerialName("firstSolveDate")
    val rawFirstSolveDate: String? = null,
    val firstSolveUsedAid: Boolean? = null,
    val firstSolveRevealedOrReset: Boolean? = null,
    val puzzleInfoSeen: Boolean? = null,
    @SerialName("playTimeSeconds")
    val playTimeInSeconds: Long? = null,
    val isAutocheckEnabled: Boolean? = null,
    val isTimerReset: Boolean? = null,
    val completionFraction: Double? = null,
    val star: String? = null,
)
