/*
 * Remote-config entry, read by a generated Moshi adapter, holding headline texts for a time window
 * exposed as ScheduledContent's startTime and endTime.
 */
package com.peltador.android.growthui.landingpage.models.remoteconfig

import com.peltador.android.growthui.common.models.remoteconfig.ScheduledContent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The headline comes from the JSON key text. Missing text keys become empty strings and
 * urgency_message becomes null, but both interval keys are required.
 */
@JsonClass(generateAdapter = true)
data class AllAccessUrgencyMessageData(
    @Json(name = "start_time_interval")
    val startTimeInterval: Long,
    @Json(name = "end_time_interval")
    val endTimeInterval: Long,
    @Json(name = "text")
    val headline: String = "",
    @Json(name = "sub_headline_text")
    val subHeadline: String = "",
    @Json(name = "urgency_message")
    val urgencyMessage: String? = null
) : ScheduledContent {
    override val startTime: Long
        get() = startTimeInterval
    override val endTime: Long
        get() = endTimeInterval
}
