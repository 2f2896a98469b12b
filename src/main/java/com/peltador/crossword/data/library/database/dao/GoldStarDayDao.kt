/*
 * Room access to GoldStarDay rows: look-ups by day of week, by an inclusive printDate span or
 * before an end date, plus insert and wipe, with printDate compared as text.
 */
package com.peltador.crossword.data.library.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.TypeConverters
import com.peltador.crossword.data.library.database.entities.GoldStarDay
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.ranges.ClosedRange

@Dao
@TypeConverters
abstract class GoldStarDayDao {

    /**
     * Returns every row with the given dayOfWeek, highest dayOffset first.
     */
    @Query("SELECT * FROM GoldStarDay WHERE dayOfWeek = :printDayOfWeek ORDER BY dayOffset DESC")
    abstract fun streakForDayOfWeek(printDayOfWeek: Int): List<GoldStarDay>

    @Query("SELECT * FROM GoldStarDay WHERE printDate BETWEEN :startDate AND :endDate")
    abstract fun streaksForDateSpan(startDate: String, endDate: String): List<GoldStarDay>

    /**
     * Returns every row dated before endDate, highest dayOffset first.
     */
    @Query("SELECT * FROM GoldStarDay WHERE printDate < :endDate ORDER BY dayOffset DESC")
    abstract fun streakEnding(endDate: String): List<GoldStarDay>

    @Insert
    abstract fun persistGoldStar(goldStarDay: GoldStarDay)

    @Query("DELETE FROM GoldStarDay")
    abstract fun dropAllData()

    /**
     * Lets callers pass a LocalDate range; both ends become yyyy-MM-dd strings and BETWEEN keeps
     * both endpoints.
     */
    fun streaksForDateSpan(range: ClosedRange<LocalDate>): List<GoldStarDay> = streaksForDateSpan(dateTimeFormatter.format(range.start), dateTimeFormatter.format(range.endInclusive))

    /**
     * Zero-padded year-month-day text sorts in date order, which the BETWEEN and < comparisons
     * rely on.
     */
    private val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ENGLISH)
}
