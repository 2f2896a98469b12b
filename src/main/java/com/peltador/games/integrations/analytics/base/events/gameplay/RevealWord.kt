/*
 * Carries the puzzle ID, label and location of a word reveal on top of its event source; unlike
 * the reporting events here, it defines no toEvent conversion.
 */
package com.peltador.games.integrations.analytics.base.events.gameplay

import com.peltador.games.integrations.analytics.base.EventSource
import com.peltador.games.integrations.analytics.base.PageMeta
import com.peltador.games.integrations.analytics.base.SourcedAnalyticsEvent
import com.peltador.games.integrations.et2.models.ET2PageMeta

class RevealWord internal constructor(
        source: EventSource,
        val puzzleId: String?,
        val label: String?,
        pageMeta: ET2PageMeta,
        val location: String?
) : SourcedAnalyticsEvent(source) {
    /**
     * The ET2PageMeta from the constructor is stored but exposed only as the wider PageMeta type.
     */
    val pageMeta: PageMeta = pageMeta
}
