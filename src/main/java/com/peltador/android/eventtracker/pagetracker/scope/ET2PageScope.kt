package com.peltador.android.eventtracker.pagetracker.scope

import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.eventtracker.model.Mappable

/**
 * Sends events on the page that is open. [sendEvent] puts the module and the event data under
 * the "module" and "eventData" keys, with any extra values beside them.
 */
interface ET2PageScope {
    fun trackEvent(
        eventSubject: EventSubject,
        commentType: Mappable? = null,
        assetType: Mappable? = null,
        eventParams: () -> Map<String, Any> = { emptyMap() },
    )

    fun sendEvent(
        subject: EventSubject,
        module: Mappable? = null,
        data: Mappable? = null,
        extra: Mappable? = null,
    ) = trackEvent(subject) {
        buildMap {
            module?.let { put("module", it.toMap()) }
            data?.let { put("eventData", it.toMap()) }
            extra?.toMap()?.forEach { (key, value) -> if (value != null) put(key, value) }
        }
    }
}
