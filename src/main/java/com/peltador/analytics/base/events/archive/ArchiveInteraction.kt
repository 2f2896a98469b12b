/*
 * Models archive interaction events whose label and context depend on the factory used, and maps
 * them into an Et2Event with the INTERACTION action type and a fixed archive name.
 */
package com.peltador.analytics.base.events.archive

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta

class ArchiveInteraction private constructor(
    val pageType: PageMeta,
    private val label: String?,
    private val context: String?
) : AnalyticsEvent {

    val action
        get() = EventAction.INTERACTION

    fun toEt2Event(): Et2Event = Et2Event(action.getActionType(),
        Et2EventData(
            name = "archive"
            , label = label
            , context = context
        )
    )

    companion object {
        fun createLogIn(pageType: PageMeta) =
            ArchiveInteraction(
                pageType, "log-in"
            , null)

        fun createForPuzzle(pageType: PageMeta, crosswordType: String, puzzleId: String?): ArchiveInteraction {
            // Matching is exact and case-sensitive: "Daily" gives daily-page, while "daily" or
            // "Midi" give a null label.
            val label = when (crosswordType) {
                "Daily" -> "daily-page"
                "Mini" -> "mini-page"
                else -> null
            }

            return ArchiveInteraction(pageType, label, puzzleId)
        }

        fun createSubscribe(pageType: PageMeta) =
            ArchiveInteraction(
                pageType,"subscribe", null
            )
    }
}
