/*
 * Remote-config entry, read by a generated Moshi adapter, that pairs monthly and yearly SKU
 * strings with a start and end time exposed as ScheduledContent's startTime and endTime.
 */
package com.peltador.android.growthui.landingpage.models.remoteconfig

import com.peltador.android.growthui.common.models.remoteconfig.ScheduledContent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * SKU keys missing from the JSON become empty strings.
 */
@JsonClass(generateAdapter = true)
data class AllAccessSkuOverrideData(
    @Json(name = "start_time_interval")
    val startTimeInterval: Long,
    @Json(name = "end_time_interval")
    val endTimeInterval: Long,
    @Json(name = "monthly_sku")
    val monthlySku: String = "",
    @Json(name = "yearly_sku")
    val yearlySku: String = ""
) : ScheduledContent {
    override val startTime: Long
        get() = startTimeInterval
    override val endTime: Long
        get() = endTimeInterval
}
