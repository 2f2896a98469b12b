/*
 * Room row in crossword_dates_streak storing a range from startDate to endDate, keyed by crossword
 * type, direction and start date.
 */
package com.peltador.games.data.library.database.entities

import androidx.room.Entity
import com.peltador.games.common.CrosswordType
import java.time.LocalDate

@Entity(
    tableName = "crossword_dates_streak",
    primaryKeys = ["crosswordType", "direction", "startDate"],
)
data class CrosswordArchiveStreakEntity(
    val crosswordType: CrosswordType,
    val direction: StreakDirection,

    val startDate: LocalDate,
    val endDate: LocalDate,
)
