/*
 * Has the same fields as the Midi score entity: one player's solve time in seconds for a puzzle
 * date, with isGoldStar false unless passed.
 */
package com.peltador.games.data.library.database.entities.friends

import java.time.LocalDate

data class MiniLeaderboardScoreEntity(

    val userRegiId: String,

    val puzzleDate: LocalDate,

    val solveTimeInSeconds: Long,

    val isGoldStar: Boolean = false
)
