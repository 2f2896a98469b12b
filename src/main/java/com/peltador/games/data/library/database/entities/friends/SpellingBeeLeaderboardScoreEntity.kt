/*
 * Holds one user's Spelling Bee score and rank string for a single puzzle date.
 */
package com.peltador.games.data.library.database.entities.friends

import java.time.LocalDate

data class SpellingBeeLeaderboardScoreEntity(
    val userRegiId: String,
    val puzzleDate: LocalDate,
    val score: Int,
    val sbRank: String
)
