/*
 * Saves streak records and finds them by their start date. Iso8601DateConverter, declared on the
 * DAO, turns LocalDate values into column values.
 */
package com.peltador.crossword.data.library.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.TypeConverters
import com.peltador.crossword.data.library.database.converters.Iso8601DateConverter
import com.peltador.crossword.data.library.database.entities.Streak
import java.time.LocalDate

@Dao
@TypeConverters(Iso8601DateConverter::class)
interface StreakDao {

    @Insert
    fun saveStreak(streak: Streak)

    /**
     * Returns null when no streak starts on that date.
     */
    @Query("""Select * from streaks where start_date = :startDate""")
    fun streakForStartDate(startDate: LocalDate): Streak?

    @Query("""Delete from Streaks""")
    fun dropAllData()
}
