/*
 * Subclass of InfoTrackingOptOutImpression that keeps the IMPRESSION action and a null page name,
 * so its Et2 output matches the parent's.
 */
package com.peltador.analytics.base.events.purr

import com.peltador.games.integrations.analytics.base.EventAction

class InfoTrackingCaliforniaNoticesImpression : InfoTrackingOptOutImpression() {
  override val pageName: String? = null
  override val action = EventAction.IMPRESSION

  companion object
}
