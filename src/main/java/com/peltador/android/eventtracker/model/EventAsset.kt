package com.peltador.android.eventtracker.model

/** The screen or thing an event is about (its type, section, ...), sent as the event's asset. */
open class EventAsset(val data: Mappable) {
    override fun equals(other: Any?): Boolean = other is EventAsset && other.data == data

    override fun hashCode(): Int = data.hashCode()

    override fun toString(): String = "EventAsset(${data.entries})"
}
