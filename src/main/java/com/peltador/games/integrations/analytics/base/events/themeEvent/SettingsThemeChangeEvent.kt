/*
 * Turns a theme change made in settings into an ET2 interaction event, with the source fixed to
 * SETTINGS.
 */
package com.peltador.games.integrations.analytics.base.events.themeEvent

import com.peltador.games.integrations.analytics.base.Et2Event
import com.peltador.games.integrations.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.EventSource
import com.peltador.games.integrations.analytics.base.PageMeta
import com.peltador.games.integrations.analytics.base.SourcedAnalyticsEvent
import com.peltador.games.integrations.analytics.base.capabilities.Et2Reportable
import com.peltador.games.integrations.et2.models.ET2PageMeta

class SettingsThemeChangeEvent(
  val themeAction: ThemeEventAction,
  override val pageMeta: ET2PageMeta,
  ) : SourcedAnalyticsEvent(EventSource.SETTINGS), Et2Reportable {

  override fun toEvent(): Et2Event {
    val intAction = EventAction.INTERACTION.value
    // Unlike the puzzle variant, no section can be passed in. The name always comes from the event
    // source, which is read as nullable, so elementName may be null.
    val section = eventSource?.value
    val rvalue = themeAction.themeLabel
    // Uses the same "change-color" element label as puzzle theme changes, but it does not pass a
    // puzzle id.
    return Et2Event(
      intAction,
      Et2EventData(
        label = rvalue,
        elementName = section,
        elementLabel = "change-color"
      )
    )
  }
}
