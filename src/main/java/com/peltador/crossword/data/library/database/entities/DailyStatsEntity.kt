/*
 * Room row of solve-time statistics keyed by a day label, holding optional average, best, latest
 * and current-week durations, dates for best and latest, and an average denominator.
 */
package com.peltador.crossword.data.library.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Duration
import java.time.LocalDate

@Entity
data class DailyStatsEntity(
    @PrimaryKey val dayLabel: String,
    val averageTime: Duration?,
    val bestTime: Duration?,
    val bestDate: LocalDate?,
    val latestTime: Duration?,
    val latestDate: LocalDate?,
    val currentWeekTime: Duration?,
    val averageDenominator: Int,
)
