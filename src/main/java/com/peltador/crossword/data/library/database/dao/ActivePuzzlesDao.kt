/*
 * Room access to the activePuzzleEntity table: a Flow that re-emits the whole table on each
 * change, and a replace that deletes every row and then inserts the new list.
 */
package com.peltador.crossword.data.library.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.peltador.crossword.data.library.database.entities.ActivePuzzleEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ActivePuzzlesDao {

    @Query(
        """
        SELECT * FROM activePuzzleEntity
    """
    )
    fun getActivePuzzles(): Flow<List<ActivePuzzleEntity>>

    @Query(
        """
        DELETE FROM activePuzzleEntity;
    """
    )
    suspend fun clearActivePuzzles()

    /**
     * The default conflict strategy aborts, so a duplicate key in the list throws.
     */
    @Insert
    suspend fun saveActivePuzzles(activePuzzles: List<ActivePuzzleEntity>)

    /**
     * One transaction means a failed insert rolls the delete back, and observers never see the
     * empty table in between.
     */
    @Transaction
    suspend fun replaceActivePuzzles(activePuzzles: List<ActivePuzzleEntity>){
        clearActivePuzzles()
        saveActivePuzzles(activePuzzles)
    }


}
