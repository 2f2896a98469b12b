/*
 * Holds page metadata and a prompt detail string for a ratings prompt error event.
 */
package com.peltador.games.integrations.analytics.base.events.ratings

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.et2.models.ET2PageMeta

open class RatingsPromptErrorInteraction(
  val pageMeta: ET2PageMeta,
  val promptDetail: String
) : AnalyticsEvent {
  companion object {
    /**
     * Forwards to the constructor unchanged, so it always returns the base class and never a
     * subclass.
     */
    fun create(meta: ET2PageMeta, promptDetail: String) : RatingsPromptErrorInteraction {
      return RatingsPromptErrorInteraction(meta, promptDetail)
    }
  }
}
