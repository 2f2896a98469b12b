/*
 * Room table holding one leaderboard row per user per date, with an optional embedded score.
 */
package com.peltador.games.data.library.database.entities

import androidx.room.Embedded
import androidx.room.Entity
import java.time.LocalDate

/**
 * The composite key allows only one row for each date and userId pair. A null score leaves its
 * embedded columns null, and Room reads a row whose embedded columns are all null back as a null
 * score.
 */
@Entity(primaryKeys = ["date", "userId"])
data class LeaderboardPlayerEntity(
        val date: LocalDate,
        val userId: String,
        val name: String,
        @Embedded
        val score: LeaderboardScoreEntity?,
)
