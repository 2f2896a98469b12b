/*
 * Shared base for page lifecycle events: each subclass fixes its EventAction at construction, and
 * action simply returns it.
 */
package com.peltador.analytics.base.events.pagelifecycle

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta

abstract class AbstractPageViewEvent(
    val pageMeta: PageMeta,
    private val eventAction: EventAction
) : AnalyticsEvent {

    val action: EventAction
        get() = eventAction
}
