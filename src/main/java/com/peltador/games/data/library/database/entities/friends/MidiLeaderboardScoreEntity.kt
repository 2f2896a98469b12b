/*
 * Holds one player's solve time in seconds for a puzzle date; isGoldStar is false unless passed.
 */
package com.peltador.games.data.library.database.entities.friends

import java.time.LocalDate

data class MidiLeaderboardScoreEntity(

    val userRegiId: String,

    val puzzleDate: LocalDate,

    val solveTimeInSeconds: Long,

    val isGoldStar: Boolean = false
)
