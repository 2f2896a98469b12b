package com.peltador.games.integrations.et2.client

import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.eventtracker.model.EventSubject

interface ET2Proxy {
    fun trackEvent(pageContext: PageContext, subject: EventSubject, data: Map<String, Any?>)
}
