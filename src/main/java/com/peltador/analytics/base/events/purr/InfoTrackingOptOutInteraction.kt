/*
 * Base tap event whose subclasses override action and pageName. toEt2Event reads those values when
 * it builds the Et2Event and adds fixed context fields for the settings tab.
 */
package com.peltador.analytics.base.events.purr

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta

open class InfoTrackingOptOutInteraction : AnalyticsEvent {
  open val action = EventAction.TAP
  val pageMeta: PageMeta? = null
  open val pageName: String? = null
  private val elementName: String? = null

  /**
   * The subject is always the literal "interaction" and the action's type goes into actionType.
   * eventTabName, contentName and pageSource are constant strings.
   */
  fun toEt2Event() = Et2Event(
    subject = "interaction",
    et2EventData = Et2EventData(
      actionType = action.getActionType(),
      pageName = pageName,
      eventTabName = "settings",
      contentName = "module",
      pageSource = "menu",
      section = elementName
    ))

  companion object
}
