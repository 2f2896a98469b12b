/*
 * Notice tap event whose overridden elementName must be set before toEt2Event runs.
 */
package com.peltador.analytics.base.events.purr

class OptOutNoticeDaaAppsLinkInteraction : InfoTrackingOptOutNoticeInteraction() {
  override lateinit var elementName: String

  companion object
}
