/*
 * Notice tap event; toEt2Event reads this class's elementName, which must already be assigned.
 */
package com.peltador.analytics.base.events.purr

class OptOutNoticeDaaWebLinkInteraction : InfoTrackingOptOutNoticeInteraction() {
  override lateinit var elementName: String

  companion object

}
