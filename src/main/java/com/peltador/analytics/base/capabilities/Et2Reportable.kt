package com.peltador.analytics.base.capabilities

import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.PageMeta

/**
 * Shares an Et2Event, along with its PageMeta (some events carry none).
 */
interface Et2Reportable {
    /**
     * Implementers pair this Et2Event with the pageMeta property below; the ET2 processor reads both.
     */
    val et2Event: Et2Event
    val pageMeta: PageMeta?
}
