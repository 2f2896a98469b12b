package com.peltador.android.eventtracker.model

/**
 * A part of an event's data: named values, in the order given, where a value may itself be a
 * Mappable. [toMap] gives the nested plain maps that go into the event.
 */
open class Mappable(vararg pairs: Pair<String, Any?>) {
    val entries: Map<String, Any?> = linkedMapOf(*pairs)

    fun toMap(): Map<String, Any?> = entries.mapValues { (_, value) ->
        if (value is Mappable) value.toMap() else value
    }

    override fun equals(other: Any?): Boolean =
        other is Mappable && other.javaClass == javaClass && other.entries == entries

    override fun hashCode(): Int = entries.hashCode()

    override fun toString(): String = "${javaClass.simpleName}$entries"
}
