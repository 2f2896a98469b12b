package com.peltador.analytics.base.events.abtest

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta

class AbTestExpose : AnalyticsEvent {
    /**
     * Both properties start null and only this class can assign them.
     */
    var experiments: Map<*, *>? = null
        private set
    var pageMeta: PageMeta? = null
        private set

    val action: EventAction
        get() = EventAction.AB_EXPOSE

    companion object
}
