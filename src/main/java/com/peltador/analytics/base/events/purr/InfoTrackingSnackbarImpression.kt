/*
 * Impression subclass that keeps the parent's IMPRESSION action and null page name, adding only an
 * empty companion.
 */
package com.peltador.analytics.base.events.purr

import com.peltador.games.integrations.analytics.base.EventAction

class InfoTrackingSnackbarImpression : InfoTrackingOptOutImpression() {
  override val pageName: String? = null
  override val action = EventAction.IMPRESSION

  companion object
}
