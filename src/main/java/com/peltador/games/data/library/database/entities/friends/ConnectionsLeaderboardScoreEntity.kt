/*
 * Holds one player's mistake count for a single puzzle date, keyed by userRegiId.
 */
package com.peltador.games.data.library.database.entities.friends

import java.time.LocalDate

data class ConnectionsLeaderboardScoreEntity(

    val userRegiId: String,

    val puzzleDate: LocalDate,

    val mistakes: Int
)
