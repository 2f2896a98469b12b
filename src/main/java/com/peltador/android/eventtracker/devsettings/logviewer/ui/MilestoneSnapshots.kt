package com.peltador.android.eventtracker.devsettings.logviewer.ui

import com.peltador.android.eventtracker.data.encoder.EventJsonAdapter
import com.peltador.android.eventtracker.model.Event
import com.peltador.android.eventtracker.model.Session
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * The viewers' snapshots of events and sessions, in the JSON the tracker buffers and uploads
 * (EventJsonAdapter; a session as that adapter writes it). Snapshots are only written.
 */
internal object MilestoneSnapshots {
    val eventAdapter: JsonAdapter<Event> = EventJsonAdapter()
    val sessionAdapter: JsonAdapter<Session> = object : JsonAdapter<Session>() {
        override fun fromJson(reader: JsonReader): Session = throw UnsupportedOperationException("Session snapshots are only written")

        override fun toJson(writer: JsonWriter, value: Session?) {
            if (value == null) {
                writer.nullValue()
                return
            }
            writer.beginObject().name("sessionIndex").value(value.sessionIndex)
            writer.name("sessionTimestamp").beginObject()
                .name("millis").value(value.sessionTimestamp.millis)
                .name("isDevice").value(value.sessionTimestamp.isDevice)
                .endObject()
            writer.name("sessionId").value(value.sessionId).endObject()
        }
    }
}
