/*
 * Moshi-parsed SKU override whose start and end intervals back the scheduled-content window; sku
 * takes its declared default when absent from JSON.
 */
package com.peltador.android.growthui.postauth.models.remoteconfig

import com.peltador.android.growthui.common.models.remoteconfig.ScheduledContent
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostAuthSkuOverrideData(
    val startTimeInterval: Long,
    val endTimeInterval: Long,
    val sku: String = "",
) : ScheduledContent {
    override val startTime: Long
        get() = startTimeInterval
    override val endTime: Long
        get() = endTimeInterval
}
