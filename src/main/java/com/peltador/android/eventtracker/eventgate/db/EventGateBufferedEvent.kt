/*
 * One buffered event gate row; an id of 0 lets the database assign the next id on insert.
 */
package com.peltador.android.eventtracker.eventgate.db

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.peltador.android.eventtracker.model.Event

@Entity(tableName = "eventgate_events")
internal data class EventGateBufferedEvent(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    val created: Long,
    val event: Event,
    val generalExtras: GeneralEventGateExtras?,
)
