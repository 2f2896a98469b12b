package com.peltador.android.eventtracker

import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.eventtracker.coordinator.DefaultEventCoordinator
import com.peltador.android.eventtracker.model.EventSubject
import java.util.Collections

/**
 * The app's event tracker: events go to the running [coordinator], each with the [globalData]
 * (user type, ids, offline flag) merged under its own data.
 */
object EventTracker {
    @JvmField
    val lock = Any()

    /** Values every later event carries; a null value is sent as null. */
    val globalData: MutableMap<String, Any?> = Collections.synchronizedMap(LinkedHashMap())

    @Volatile
    var coordinator: DefaultEventCoordinator = DefaultEventCoordinator()

    fun send(pageContext: PageContext, subject: EventSubject, data: Map<String, Any?>) {
        val eventData = synchronized(globalData) { LinkedHashMap(globalData) }.apply { putAll(data) }
        coordinator.send(pageContext, subject, eventData)
    }

    fun sendEvent(pageContext: PageContext, subject: EventSubject, properties: Map<String, Any?> = emptyMap()) =
        send(pageContext, subject, properties)
}
