/*
 * Impression event for the product landing page. create stores the page metadata and a label, and
 * toEt2Event emits an Et2Event with the IMPRESSION subject, a fixed section and page name, and the
 * label as buttonLabel.
 */
package com.peltador.analytics.base.events.productlanding

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta

class ProductLandingImpression private constructor(
    private val pageType: PageMeta,
    private val label: String) :
    AnalyticsEvent {

    companion object {
        fun create(
            pageType: PageMeta,
            label: String) =
        ProductLandingImpression(pageType, label)
    }

    val action: EventAction
        get() = EventAction.IMPRESSION

    val pageMeta: PageMeta
        get() = pageType

    /**
     * These values are constants and are not read from pageMeta, so every impression reports the
     * same section and page name whatever the page.
     */
    private val section = "games plp"
    private val pageName = "product landing page"

    fun toEt2Event() = Et2Event(
        subject = action.getActionType(),
        et2EventData = Et2EventData(
            section = section,
            pageName = pageName,
            buttonLabel = label
        )
    )
}
