/*
 * Lets an event convert itself to an Et2Event and expose its PageMeta.
 */
package com.peltador.games.integrations.analytics.base.capabilities

import com.peltador.games.integrations.analytics.base.Et2Event
import com.peltador.games.integrations.analytics.base.PageMeta

interface Et2Reportable {
    fun toEvent(): Et2Event
    val pageMeta: PageMeta
}
