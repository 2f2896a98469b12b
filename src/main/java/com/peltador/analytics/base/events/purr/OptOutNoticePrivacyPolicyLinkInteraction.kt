/*
 * Notice link tap event; assign elementName first, or toEt2Event throws when it reads it.
 */
package com.peltador.analytics.base.events.purr

class OptOutNoticePrivacyPolicyLinkInteraction : InfoTrackingOptOutNoticeInteraction() {
  override lateinit var elementName: String

  companion object
}
