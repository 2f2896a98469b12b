/*
 * Notice link tap event that needs elementName set before the inherited toEt2Event is called.
 */
package com.peltador.analytics.base.events.purr

class OptOutNoticeTrackersLinkInteraction : InfoTrackingOptOutNoticeInteraction() {
  override lateinit var elementName: String

  companion object
}
