/*
 * Holds an ordered, mutable list of attribute sources that callers register and unregister.
 */
package com.peltador.games.integrations.analytics.base

open class EventAttributeProvider {
    interface EventAttributeSource

    private val attributeSources = mutableListOf<EventAttributeSource>()

    fun addAttributeSource(source: EventAttributeSource) {
        // Duplicates are kept.
        attributeSources.add(source)
    }

    fun removeAttributeSource(source: EventAttributeSource) {
        // Only the first equal entry is removed; a missing source is ignored.
        attributeSources.remove(source)
    }
}
