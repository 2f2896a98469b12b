/*
 * Close tap event for the notice; set elementName before calling the inherited toEt2Event.
 */
package com.peltador.analytics.base.events.purr

class OptOutNoticeCloseInteraction : InfoTrackingOptOutNoticeInteraction() {
  override lateinit var elementName: String

  companion object
}
