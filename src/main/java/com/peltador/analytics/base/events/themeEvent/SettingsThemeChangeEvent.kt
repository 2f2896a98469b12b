/*
 * Records a theme switch made from settings as an Et2-reportable interaction event. create always
 * sets the source to SETTINGS, and no puzzle id is involved. The et2Event getter builds a new
 * payload on each read from the source name, the fixed "change-color" action name and the chosen
 * theme's label.
 */
package com.peltador.analytics.base.events.themeEvent

import com.peltador.games.integrations.analytics.base.events.themeEvent.ThemeEventAction

import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.EventSource
import com.peltador.analytics.base.PageMeta
import com.peltador.games.integrations.analytics.base.PurposefulEvent
import com.peltador.games.integrations.analytics.base.SourcedAnalyticsEvent
import com.peltador.analytics.base.capabilities.Et2Reportable

class SettingsThemeChangeEvent private constructor(
    source: EventSource,
    private val themeEventAction: ThemeEventAction,
    override val pageMeta: PageMeta?
) : PurposefulEvent, SourcedAnalyticsEvent(source), Et2Reportable {

    val actionName: String
        get() = "change-color"

    /**
     * elementDescription comes from the inherited getSourceName() here, while the puzzle event
     * uses eventSource?.getSource(). A LIGHT action sends the label "Light".
     */
    override val et2Event: Et2Event
        get() = Et2Event(
        subject = action.getActionType(),
        et2EventData = Et2EventData(
            elementDescription = getSourceName(),
            actionName = actionName,
            label = themeEventAction.themeLabel
        )
    )

    companion object {
        fun create(themeEventAction: ThemeEventAction, pageMeta: PageMeta?) =
            SettingsThemeChangeEvent(EventSource.SETTINGS, themeEventAction, pageMeta)
    }

    val action: EventAction
        get() = EventAction.INTERACTION
}
