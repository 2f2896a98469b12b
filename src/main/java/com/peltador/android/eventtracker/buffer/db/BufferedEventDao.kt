/*
 * Room queries over the events table. insert gives back the new row id, update rewrites rows
 * matched by id, eventsToUpload pages rows in id order, and deleteArchivedBefore returns how many
 * rows it removed.
 */
package com.peltador.android.eventtracker.buffer.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.peltador.android.eventtracker.buffer.UploadStatus
import com.peltador.android.eventtracker.buffer.ValidationStatus

/** Room builds the implementation of this interface as BufferedEventDao_Impl. */
@Dao
interface BufferedEventDao {
    /**
     * The returned Long is the rowid that SQLite gave the new row.
     */
    @Insert
    suspend fun insert(event: BufferedEvent): Long

    @Update
    suspend fun update(events: List<BufferedEvent>)

    /** The oldest pending events that are not invalid, at most 100. */
    @Query("SELECT * from events where uploadStatus = ? and validatedStatus != ? ORDER BY id ASC LIMIT ?")
    suspend fun eventsToUpload(
        uploadStatus: UploadStatus,
        excludedStatus: ValidationStatus,
        limit: Long,
    ): List<BufferedEvent>

    /**
     * Matches contextId anywhere in the stored event text, so any row whose serialized event
     * contains that string is returned.
     */
    @Query("SELECT * FROM events WHERE event LIKE '%' || ? || '%'")
    suspend fun bufferedEventsForContextId(contextId: String): List<BufferedEvent>?

    @Query("DELETE FROM events WHERE archive = 1 AND updated <= ?")
    suspend fun deleteArchivedBefore(updated: Long): Int
}
