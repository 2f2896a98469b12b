/*
 * Base tap event for notice elements. Its toEt2Event adds the element id, element name and
 * location to the fixed interaction payload; action is not open, so subclasses cannot change it.
 */
package com.peltador.analytics.base.events.purr

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta

open class InfoTrackingOptOutNoticeInteraction : AnalyticsEvent {
  val action = EventAction.TAP
  val pageMeta: PageMeta? = null
  open val pageName: String? = null
  private val section: String? = null
  private val elementLocation: String? = null
  private val elementId: String? = null
  /**
   * Must be assigned before toEt2Event is called, because reading an unset lateinit property
   * throws UninitializedPropertyAccessException.
   */
  open lateinit var elementName: String

  /**
   * elementLocation is sent as categoryName, and no pageSource is set, unlike in
   * InfoTrackingOptOutInteraction.
   */
  fun toEt2Event() = Et2Event(
    subject = "interaction",
    et2EventData = Et2EventData(
      actionType = action.getActionType(),
      pageName = pageName,
      eventTabName = "settings",
      contentName = "module",
      section = section,
      elementId = elementId,
      elementName = elementName,
      categoryName = elementLocation
    ))

  companion object
}
