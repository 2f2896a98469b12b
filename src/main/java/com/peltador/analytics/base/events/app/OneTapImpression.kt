/*
 * Builds an impression event for a one-tap prompt and turns it into an Et2Event. Because create
 * fixes both name and label, every instance carries the same payload and differs only in pageMeta.
 */
package com.peltador.analytics.base.events.app

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta

class OneTapImpression private constructor(
    private val name: String,
    private val label: String?,
    val pageMeta: PageMeta,
) : AnalyticsEvent {

    val action
        get() = EventAction.IMPRESSION

    /**
     * Pairs the IMPRESSION action type with an Et2EventData holding only name and label; pageMeta
     * is not part of it.
     */
    fun toEt2Event(): Et2Event = Et2Event(action.getActionType(),
        Et2EventData(
            name = name,
            label = label
        )
    )

    companion object {
        fun create(pageMeta: PageMeta) : OneTapImpression {
            return OneTapImpression(
                name = "one-tap lire"
                , label = "Sign in with Google"
                , pageMeta = pageMeta
            )
        }
    }
}
