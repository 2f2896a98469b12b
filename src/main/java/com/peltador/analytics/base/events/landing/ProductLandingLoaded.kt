/*
 * Declares a load event for a product landing page; it passes null to the SourcedAnalyticsEvent
 * parent, marks itself a ReferredEvent, and fixes its action to EventAction.LOAD.
 */
package com.peltador.analytics.base.events.landing

import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.EventSource
import com.peltador.analytics.base.PageMeta
import com.peltador.analytics.base.ReferredEvent
import com.peltador.analytics.base.ReferringSource
import com.peltador.games.integrations.analytics.base.SourcedAnalyticsEvent

/**
 * Outside callers cannot build it directly because the constructor is protected, and source,
 * referringSource and pageMeta all start as null.
 */
class ProductLandingLoaded protected constructor() : SourcedAnalyticsEvent(null), ReferredEvent {
    companion object
    override val source: EventSource? = null
    val referringSource: ReferringSource? = null
    val pageMeta: PageMeta? = null
    val action = EventAction.LOAD
}
