package com.peltador.crossword.data.library.database.entities

import androidx.room.Embedded
import androidx.room.Entity
import java.time.LocalDate

/**
 * Keyed by date and user; a null score leaves every embedded score column null.
 */
@Entity(primaryKeys = ["date", "userId"])
data class LeaderboardPlayerEntity(
    val date: LocalDate,
    val userId: String,
    val name: String,
    @Embedded
    val score: LeaderboardScoreEntity?
)
