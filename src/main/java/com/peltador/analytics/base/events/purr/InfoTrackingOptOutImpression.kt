/*
 * Base impression event whose subclasses override action and pageName. Because toEt2Event reads
 * those properties through their getters on each call, the overridden values are the ones sent.
 */
package com.peltador.analytics.base.events.purr

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta

open class InfoTrackingOptOutImpression : AnalyticsEvent {
  open val action = EventAction.IMPRESSION
  val pageMeta: PageMeta? = null
  open val pageName: String? = null
  private val elementName: String? = null

  /**
   * The subject is the action's own type, unlike the interaction events, which send a fixed
   * subject; elementName is sent as section.
   */
  fun toEt2Event() = Et2Event(
    subject = action.getActionType(),
    et2EventData = Et2EventData(
      pageName = pageName,
      section = elementName
    ))

  companion object
}
