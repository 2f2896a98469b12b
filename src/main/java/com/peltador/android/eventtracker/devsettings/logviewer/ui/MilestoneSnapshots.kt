package com.peltador.android.eventtracker.devsettings.logviewer.ui

import com.peltador.android.eventtracker.devsettings.logviewer.EventJsonExporter
import com.peltador.android.eventtracker.model.Event
import com.peltador.android.eventtracker.model.Session
import com.squareup.moshi.JsonAdapter

/**
 * Shares the exporter's Moshi instance, so these adapters use the same configuration as the copied
 * JSON.
 */
internal object MilestoneSnapshots {
    val eventAdapter: JsonAdapter<Event> = EventJsonExporter.moshi.adapter(Event::class.java)
    val sessionAdapter: JsonAdapter<Session> = EventJsonExporter.moshi.adapter(Session::class.java)
}
