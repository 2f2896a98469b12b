/*
 * Room DAO for crossword_archive_streak: streaks are upserted in batches, read all at once or by
 * month, and deleted all together; the Flow reads emit again whenever the table changes.
 */
package com.peltador.games.data.library.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

import com.peltador.games.common.CrosswordType
import com.peltador.games.data.library.database.entities.CrosswordArchiveStreakEntity

import java.time.LocalDate
import java.time.YearMonth

import kotlinx.coroutines.flow.Flow

/**
 * The archive's streaks of consecutive solved dates, per crossword type and direction.
 */
@Dao
interface CrosswordArchiveStreakDao {

    /**
     * Rows whose primary key already exists are updated, and the rest are inserted.
     */
    @Upsert
    suspend fun updateStreaks(streaks: List<CrosswordArchiveStreakEntity>)

    @get:Query("SELECT * FROM crossword_archive_streak")
    val streaks: Flow<List<CrosswordArchiveStreakEntity>>

    /**
     * Overlap test: a streak from 28 Feb to 3 Mar matches March, since it starts on or before 31
     * Mar and ends on or after 1 Mar.
     */
    @Query(
        """
        SELECT * FROM crossword_archive_streak
        WHERE crosswordType = :crosswordType AND startDate <= :monthEnd AND endDate >= :monthStart
        """,
    )
    fun getStreaksByMonth(
        crosswordType: CrosswordType,
        monthStart: LocalDate,
        monthEnd: LocalDate,
    ): Flow<List<CrosswordArchiveStreakEntity>>

    /** The streaks that touch [yearMonth]. */
    fun getStreaksByMonth(
        crosswordType: CrosswordType,
        yearMonth: YearMonth,
    ): Flow<List<CrosswordArchiveStreakEntity>> =
        getStreaksByMonth(crosswordType, yearMonth.atDay(1), yearMonth.atEndOfMonth())

    @Query("DELETE FROM crossword_archive_streak")
    suspend fun deleteAllStreaks()
}
