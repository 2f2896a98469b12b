/*
 * Models one-tap interaction events through two factories that differ in name, label and success
 * flag; toEt2Event packs those three into an Et2Event with the INTERACTION action type.
 */
package com.peltador.analytics.base.events.app

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta

class OneTapInteraction private constructor(
    private val name: String,
    private val label: String?,
    private val isSuccess: Boolean? = null,
    val pageMeta: PageMeta,
) : AnalyticsEvent {

    val action
        get() = EventAction.INTERACTION

    fun toEt2Event(): Et2Event = Et2Event(action.getActionType(),
        Et2EventData(
            name = name,
            label = label,
            success = isSuccess
        )
    )

    companion object {
        fun createExit(pageMeta: PageMeta) = OneTapInteraction(
            name = "one-tap lire",
            label = "exit",
            pageMeta = pageMeta
        )

        // Login variant records the caller's success result under name "login" and label "google".
        fun createLogin(success: Boolean, pageMeta: PageMeta) = OneTapInteraction(
            name = "login",
            label = "google",
            isSuccess = success,
            pageMeta = pageMeta
        )
    }
}
