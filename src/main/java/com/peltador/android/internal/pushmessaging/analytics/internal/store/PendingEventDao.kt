/*
 * Declares the queue operations on pending_events: append a row, read the oldest rows by ascending
 * id up to a limit, delete by a list of ids, and delete rows created before a cutoff.
 */
package com.peltador.android.internal.pushmessaging.analytics.internal.store

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface PendingEventDao {
    @Insert
    suspend fun insert(row: PendingEventRow)

    /** The oldest rows first. */
    @Query("SELECT * FROM pending_events ORDER BY id LIMIT :limit")
    suspend fun loadPending(limit: Int): List<PendingEventRow>

    @Query("DELETE FROM pending_events WHERE id IN (:ids)")
    suspend fun deleteByIds(ids: List<Long>)

    @Query("DELETE FROM pending_events WHERE createdAt < :cutoffMillis")
    suspend fun deleteOlderThan(cutoffMillis: Long)
}
