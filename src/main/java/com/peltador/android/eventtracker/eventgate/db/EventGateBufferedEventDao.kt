/*
 * Stores event gate events for upload. Rows come back oldest first, and both trimming and deleting
 * by id return the number of rows removed.
 */
package com.peltador.android.eventtracker.eventgate.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
internal interface EventGateBufferedEventDao {
    /**
     * An id of 0 adds a new row; an existing id replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(event: EventGateBufferedEvent): Long

    @Query("SELECT * FROM eventgate_events ORDER BY id ASC")
    suspend fun getAll(): List<EventGateBufferedEvent>

    /** Deletes all but the newest [limit] rows; returns how many went. */
    @Query("DELETE FROM eventgate_events WHERE id NOT IN (SELECT id FROM eventgate_events ORDER BY id DESC LIMIT ?)")
    suspend fun trim(limit: Int): Int

    @Query("DELETE FROM eventgate_events WHERE id IN (:list)")
    suspend fun deleteByIds(list: List<Long>): Int
}
