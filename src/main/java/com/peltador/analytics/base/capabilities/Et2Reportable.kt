package com.peltador.analytics.base.capabilities

import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.PageMeta

/**
 * Shares an Et2Event via getEt2Event(), along with its PageMeta.
 */
interface Et2Reportable {
    /**
     * Implementers pair the returned Et2Event with the pageMeta property below.
     */
    fun getEt2Event(): Et2Event
    val pageMeta: PageMeta
}
