/*
 * Room DAO for archived crossword puzzles in archive_puzzles. It looks puzzles up by date and
 * type, by puzzle id, or over a date range, and also offers a batch upsert and a delete-all.
 */
package com.peltador.games.data.library.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.peltador.games.common.CrosswordType
import com.peltador.games.data.library.database.entities.ArchiveCrosswordPuzzleEntity
import kotlinx.coroutines.flow.Flow
import java.time.LocalDate

@Dao
interface ArchiveCrosswordPuzzleDao {

  /**
   * This is a one-shot lookup rather than a Flow, and it returns null when no row has that date
   * and type.
   */
  @Query("SELECT * FROM archive_puzzles WHERE printDate == :printDate AND puzzleType == :type")
  fun getPuzzleByDateAndType(printDate: LocalDate, type: CrosswordType): ArchiveCrosswordPuzzleEntity?

  @Query("SELECT * FROM archive_puzzles WHERE puzzleId == :puzzleId")
  fun getPuzzleByPuzzleId(puzzleId: Int): Flow<ArchiveCrosswordPuzzleEntity?>

  /**
   * Both date bounds are inclusive, rows come back newest first, and the Flow re-emits when the
   * table changes.
   */
  @Query("SELECT * FROM archive_puzzles WHERE puzzleType == :type AND printDate >= :startDate AND printDate <= :endDate ORDER BY printDate DESC")
  fun getPuzzlesInDateRange(startDate: LocalDate, endDate: LocalDate, type: CrosswordType): Flow<List<ArchiveCrosswordPuzzleEntity>>

  /**
   * A row that clashes with an existing key replaces the stored row.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun savePuzzles(puzzles: List<ArchiveCrosswordPuzzleEntity>)

  /**
   * Deletes every archived puzzle of every type.
   */
  @Query("DELETE FROM archive_puzzles")
  suspend fun clearPuzzles()
}
