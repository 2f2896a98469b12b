/*
 * Launch analytics event for an expansion game, holding page metadata, an ET2 event and that
 * event's JSON text; it passes a null source to its base class.
 */
package com.peltador.analytics.base.events.expansion

import com.google.gson.Gson
import com.peltador.analytics.base.Et2Event
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta
import com.peltador.games.integrations.analytics.base.SourcedAnalyticsEvent

class ExpansionGameEvent protected constructor() : SourcedAnalyticsEvent(null) {

    // JSON form of the ET2 event, turned into an Et2Event by parseEt2Event()
    private var et2EventJson: String? = null

    var pageMeta: PageMeta? = null
        private set

    var et2Event: Et2Event? = null
        private set

    val eventAction: EventAction = EventAction.LAUNCH

    /**
     * Deserializes the stored JSON with a new Gson instance on every call; the result is returned,
     * not saved into et2Event.
     */
    fun parseEt2Event(): Et2Event = Gson().fromJson(et2EventJson, Et2Event::class.java)

    companion object
}
