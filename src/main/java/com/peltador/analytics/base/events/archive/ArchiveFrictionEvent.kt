/*
 * Defines an archive paywall impression event in which only pageType varies; toEt2Event always
 * emits the same name and required entitlement.
 */
package com.peltador.analytics.base.events.archive

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta

class ArchiveFrictionEvent private constructor(
    val pageType: PageMeta
) : AnalyticsEvent {

    val action
        get() = EventAction.IMPRESSION

    /**
     * pageType is not copied into the Et2EventData built here.
     */
    fun toEt2Event(): Et2Event = Et2Event(action.getActionType(),
        Et2EventData(
            name = "hardpaywall",
            requiredEntitlement = "archive"
        )
    )

    companion object {
        fun create(pageType: PageMeta) =
            ArchiveFrictionEvent(pageType)
    }
}
