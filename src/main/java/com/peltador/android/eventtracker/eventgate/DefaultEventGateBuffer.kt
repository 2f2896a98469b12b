package com.peltador.android.eventtracker.eventgate

import com.peltador.android.eventtracker.eventgate.db.EventGateBufferedEvent
import com.peltador.android.eventtracker.eventgate.db.EventGateBufferedEventDao
import com.peltador.android.eventtracker.eventgate.db.GeneralEventGateExtras
import com.peltador.android.eventtracker.model.Event
import com.peltador.android.eventtracker.model.EventGateInfo

/**
 * Keeps event gate events in the Room buffer; an event sent with an [EventGateInfo] is stored with
 * general extras (which send it to the general endpoint). Nothing of the tree tells what the state
 * given with an event is for; it is not stored.
 */
internal class DefaultEventGateBuffer(
    private val dao: EventGateBufferedEventDao,
    private val eventStream: EventGateEventStream,
) : EventGateBuffer {
    override suspend fun insert(event: Event, info: EventGateInfo?, state: Map<String, Any?>?) {
        val extras = info?.let { GeneralEventGateExtras(it) }
        dao.insert(EventGateBufferedEvent(created = System.currentTimeMillis(), event = event, generalExtras = extras))
        eventStream.emitBuffered(event)
    }

    override suspend fun trim(limit: Int): Int = dao.trim(limit)

    override suspend fun drain(): List<EventGateBufferedEvent> = dao.getAll()

    override suspend fun delete(events: List<EventGateBufferedEvent>) {
        dao.deleteByIds(events.map { it.id })
    }
}
