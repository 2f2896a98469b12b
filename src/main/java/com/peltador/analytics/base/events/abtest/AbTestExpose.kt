/*
 * Models an event with a nullable map of untyped keys and values plus optional page metadata; its
 * action always reports AB_EXPOSE.
 */
package com.peltador.analytics.base.events.abtest

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta

class AbTestExpose(
    val experiments: Map<*, *>?,
    val pageMeta: PageMeta?
) : AnalyticsEvent {
    val action: EventAction
        get() = EventAction.AB_EXPOSE

    companion object
}
