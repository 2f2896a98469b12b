/*
 * Represents one urgency message as parsed from JSON: a time window, a text, and optional
 * valueProp, cta, headline and subheadline strings. It exposes its window to ScheduledContent
 * through startTime and endTime.
 */
package com.peltador.android.growthui.fullscreensaletakeover.models.remoteconfig

import com.peltador.android.growthui.common.models.remoteconfig.ScheduledContent
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScheduledMessageData(
    val startTimeInterval: Long = 0,
    val endTimeInterval: Long = 0,
    val text: String = "",
    val valueProp: String? = null,
    val cta: String? = null,
    val headline: String? = null,
    val subheadline: String? = null
) : ScheduledContent {
    /**
     * Both overrides just forward the interval fields, so either one is 0 when its key is absent.
     */
    override val endTime: Long
        get() = endTimeInterval
    override val startTime: Long
        get() = startTimeInterval
}
