package com.peltador.crossword.data.library.database.entities

import androidx.room.Embedded
import androidx.room.Entity
import java.time.LocalDate

/**
 * Declares no primary key; a null score leaves every embedded score column null.
 */
@Entity
data class LeaderboardPlayerEntity(
    val date: LocalDate,
    val userId: String,
    val name: String,
    @Embedded
    val score: LeaderboardScoreEntity?
)
