/*
 * Abstraction over the ET2 event tracker that is started once, keeps keyed values, and tracks
 * events from a subject, a data map and a page context.
 */
package com.peltador.crossword.integrations.et2.client

import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.eventtracker.model.EventSubject

interface ET2Proxy {
    fun start()
    fun clearKey(key: String)
    fun setBooleanValue(key: String, value: Boolean)
    fun setStringValue(key: String, value: String)
    fun trackEventJson(subject: EventSubject, payload: Map<*, *>, pageContext: PageContext)
    fun trackEventMap(subject: EventSubject, data: Map<*, *>, pageContext: PageContext)
}
