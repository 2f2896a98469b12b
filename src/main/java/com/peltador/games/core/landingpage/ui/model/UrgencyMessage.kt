/*
 * Content of an urgency message: optional start and end intervals, its texts, and a flag to
 * override the banner color.
 */
package com.peltador.games.core.landingpage.ui.model

data class UrgencyMessage(
    val startTimeInterval: Long? = null,
    val endTimeInterval: Long? = null,
    val headline: String? = null,
    val subheadline: String = "",
    val subscribeButtonText: String? = "",
    val overrideBannerColor: Boolean? = false
)
