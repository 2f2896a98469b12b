/*
 * Stores Wordle puzzles and reads them back as Flows by print date, by fetch_id, or across a span
 * of dates. clearWordlePuzzles empties the table.
 */
package com.peltador.crossword.data.library.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.peltador.crossword.data.library.database.entities.WordlePuzzleEntity
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

@Dao
interface WordlePuzzleDao {
    @Insert
    suspend fun saveWordlePuzzles(wordlePuzzles: List<WordlePuzzleEntity>)

    @Query("SELECT * FROM wordlepuzzleentities WHERE print_date = :printDate")
    fun getWordlePuzzleByDate(printDate: LocalDate): Flow<WordlePuzzleEntity?>

    /**
     * The puzzleId argument is compared with fetch_id, not print_date.
     */
    @Query("SELECT * FROM wordlepuzzleentities WHERE fetch_id = :puzzleId")
    fun getWordlePuzzleByPuzzleId(puzzleId: Int): Flow<WordlePuzzleEntity?>

    /**
     * BETWEEN includes both ends, so passing the same date twice returns only that day's puzzles.
     * A start date after the end date returns an empty list.
     */
    @Query("SELECT * FROM wordlepuzzleentities WHERE print_date BETWEEN :startDate AND :endDate")
    fun getWordlePuzzlesInDateRange(startDate: LocalDate, endDate: LocalDate): Flow<List<WordlePuzzleEntity>>

    @Query("DELETE FROM wordlepuzzleentities")
    suspend fun clearWordlePuzzles()
}
