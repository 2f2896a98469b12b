/*
 * Converts events to and from the JSON text kept in Room's event column, using EventJsonAdapter.
 */
package com.peltador.android.eventtracker.buffer.db

import androidx.room.TypeConverter
import com.peltador.android.eventtracker.data.encoder.EventJsonAdapter
import com.peltador.android.eventtracker.model.Event
import com.squareup.moshi.JsonAdapter

/** Stores an [Event] as its JSON. */
class EventTypeConverter {
    val adapter: JsonAdapter<Event> = EventJsonAdapter()

    @TypeConverter
    fun fromEvent(event: Event): String = adapter.toJson(event)

    /**
     * A null column, or JSON that is not an object, throws instead of giving null.
     */
    @TypeConverter
    fun toEvent(json: String?): Event = adapter.fromJson(requireNotNull(json))!!
}
