/*
 * Impression subclass with an IMPRESSION action and a null page name, so the inherited toEt2Event
 * sends the same fields as the parent.
 */
package com.peltador.analytics.base.events.purr

import com.peltador.games.integrations.analytics.base.EventAction

class InfoTrackingOptOutNoticeImpression : InfoTrackingOptOutImpression() {
  override val pageName: String? = null
  override val action = EventAction.IMPRESSION

  companion object
}
