/*
 * Subclass of InfoTrackingOptOutInteraction that keeps the TAP action and a null page name, so
 * toEt2Event builds the parent's payload.
 */
package com.peltador.analytics.base.events.purr

import com.peltador.games.integrations.analytics.base.EventAction

class InfoTrackingCaliforniaNoticesInteraction : InfoTrackingOptOutInteraction() {
  override val pageName: String? = null
  override val action = EventAction.TAP

  companion object
}
