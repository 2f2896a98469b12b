/*
 * Moshi-parsed urgency message whose start and end intervals back the scheduled-content window;
 * header takes its declared default when the JSON omits it.
 */
package com.peltador.android.growthui.postauth.models.remoteconfig

import com.peltador.android.growthui.common.models.remoteconfig.ScheduledContent
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostAuthUrgencyMessageData(
    val startTimeInterval: Long,
    val endTimeInterval: Long,
    val header: String = "",
) : ScheduledContent {
    override val startTime: Long
        get() = startTimeInterval
    override val endTime: Long
        get() = endTimeInterval
}
