/*
 * Turns a theme change made from a puzzle into an ET2 interaction event. The event data carries
 * the theme label and a section name. It also carries the fixed element label "change-color" and
 * the puzzle id. The page metadata is passed in and exposed through Et2Reportable.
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

/**
 * Reports a theme change made from a puzzle as an ET2 "change-color" interaction.
 * The section falls back to the event source when none is given.
 */
class PuzzleThemeChangeEvent(
  source: EventSource,
  val puzzleId: String,
  val themeAction: ThemeEventAction,
  override val pageMeta: ET2PageMeta,
  val section: String?
) : SourcedAnalyticsEvent(source), Et2Reportable {
  /**
   * Builds a new Et2Event from the current fields on each call; nothing is cached.
   */
  override fun toEvent(): Et2Event {
    val intAction = EventAction.INTERACTION.value
    // When both section and eventSource are null, elementName is sent as null.
    val eventSectionName = section ?: eventSource?.value
    val rvalue = themeAction.themeLabel
    // The puzzle id goes into the data's puzzleID field unchanged, including when it is empty.
    val eventrid = puzzleId
    return Et2Event(
      intAction,
      Et2EventData(
        label = rvalue,
        elementName = eventSectionName,
        elementLabel = "change-color",
        puzzleID = eventrid
      )
    )
  }

}
