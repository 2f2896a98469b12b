package com.peltador.android.eventtracker.buffer

import com.peltador.android.eventtracker.buffer.db.BufferedEvent
import com.peltador.android.eventtracker.buffer.db.BufferedEventDao
import com.peltador.android.eventtracker.clock.Clock
import com.peltador.android.eventtracker.model.Event
import com.peltador.android.eventtracker.reporting.EventMilestone

class DefaultEventBuffer(private val dao: BufferedEventDao) : EventBuffer {

    suspend fun captureEvent(event: Event, status: ValidationStatus): Long {
        val currentTimeMillis = System.currentTimeMillis()
        // Id 0 lets the DAO assign one; created and updated times start equal, upload pending.
        val bufferedEvent = BufferedEvent(
            0L,
            currentTimeMillis,
            currentTimeMillis,
            status,
            UploadStatus.PENDING,
            false,
            event
        )

        // Insert happens before the milestone so callbacks see a stored event.
        val id = dao.insert(bufferedEvent)

        // notify milestone callbacks that the event has been buffered
        EventMilestone.onEventBuffered(Clock.now(), bufferedEvent)

        // Row id returned by the DAO insert.
        return id
    }

    /**
     * Is there an event buffered with this context id.
     * Determine if another event already exists with the same contextId.
     */
    suspend fun containsContextId(contextId: String): Boolean {
        val events = dao.bufferedEventsForContextId(contextId)
        // A null or empty result both count as absent.
        return events?.isNotEmpty() == true
    }

    /** The oldest events still to upload, at most [limit]. */
    suspend fun eventsToUpload(limit: Long): List<BufferedEvent> =
        dao.eventsToUpload(UploadStatus.PENDING, ValidationStatus.INVALID, limit)

    /** Marks the events uploaded; they stay archived until [deleteArchivedBefore]. */
    suspend fun markUploaded(events: List<BufferedEvent>, now: Long) =
        dao.update(events.map { it.copy(updated = now, uploadStatus = UploadStatus.UPLOADED, archive = true) })

    suspend fun deleteArchivedBefore(time: Long): Int = dao.deleteArchivedBefore(time)
}
