/*
 * Holds the page metadata, answer and location of a game start on top of its event source; it
 * declares no Et2Event conversion.
 */
package com.peltador.games.integrations.analytics.base.events.gameplay

import com.peltador.games.integrations.analytics.base.EventSource
import com.peltador.games.integrations.analytics.base.SourcedAnalyticsEvent
import com.peltador.games.integrations.et2.models.ET2PageMeta

class StartGame internal constructor(
        source: EventSource,
        val pageMeta: ET2PageMeta,
        val answer: String?,
        val location: String?
) : SourcedAnalyticsEvent(source)
