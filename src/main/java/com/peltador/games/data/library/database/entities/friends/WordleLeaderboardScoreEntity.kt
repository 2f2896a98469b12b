/*
 * Holds one user's Wordle result for a single puzzle date: guess count and win flag.
 */
package com.peltador.games.data.library.database.entities.friends

import java.time.LocalDate

data class WordleLeaderboardScoreEntity(
    val userRegiId: String,
    val puzzleDate: LocalDate,
    val guesses: Int,
    val win: Boolean
)
