package com.peltador.crosswordlib.landingpage.ui.model

import androidx.annotation.Keep

/**
 * Keep stops shrinking from renaming these fields, which reflection-based parsing depends on.
 */
@Keep
data class UrgencyMessage(
  val startTimeInterval: Long,
  val endTimeInterval: Long,
  val headline: String,
  val subheadline: String,
  val subscribeButtonText: String? = "",
  val overrideBannerColor: Boolean? = false,
)

/**
 * Whether the message runs at the given time (both ends of its interval included).
 */
fun UrgencyMessage.isActiveAt(currentTime: Long) = currentTime in startTimeInterval..endTimeInterval
