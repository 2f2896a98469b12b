/*
 * Tap subclass that keeps the parent's TAP action and null page name, so the inherited toEt2Event
 * output is unchanged.
 */
package com.peltador.analytics.base.events.purr

import com.peltador.games.integrations.analytics.base.EventAction

class InfoTrackingLimitSensitiveNoticesInteraction : InfoTrackingOptOutInteraction() {
  override val pageName: String? = null
  override val action = EventAction.TAP

  companion object
}
