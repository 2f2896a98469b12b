/*
 * Base for product landing click events: subclasses supply only a button label, and toEt2Event
 * sends it with the fixed section under the INTERACTION subject.
 */
package com.peltador.analytics.base.events.productlanding

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta

open class ProductLandingInteraction(val pageMeta: PageMeta, private val buttonLabel: String)
    : AnalyticsEvent {

    companion object

    private val section = "games plp"

    val action: EventAction
        get() = EventAction.INTERACTION

    /**
     * No pageName is passed here; pageMeta stays on the event but is not copied into the data.
     */
    fun toEt2Event() = Et2Event(
        subject = action.getActionType(),
        et2EventData = Et2EventData(
            section = section,
            buttonLabel = buttonLabel
        )
    )
}
