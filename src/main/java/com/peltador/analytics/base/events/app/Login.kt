/*
 * Defines a login event that holds a required PageMeta as pageType and always reports the LOGIN
 * action.
 */
package com.peltador.analytics.base.events.app

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta

class Login private constructor(val pageType: PageMeta) : AnalyticsEvent {

    val action: EventAction
        get() = EventAction.LOGIN

    companion object {
        /**
         * The only way to build one, since the constructor is private.
         */
        fun create(pageType: PageMeta) =
            Login(pageType)
    }
}
