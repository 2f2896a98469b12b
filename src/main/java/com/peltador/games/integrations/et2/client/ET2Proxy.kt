package com.peltador.games.integrations.et2.client

import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.eventtracker.model.EventSubject

interface ET2Proxy {
    fun trackEvent(pageContext: PageContext, subject: EventSubject, data: Map<String, Any?>)

    /**
     * Tracks an event given as a map, such as an Abra test's expose event, on the page context.
     */
    fun trackEventMap(subject: EventSubject, data: Map<String, Any?>, pageContext: PageContext) =
        trackEvent(pageContext, subject, data)
}
