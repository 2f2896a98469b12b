/*
 * Moshi model for event-gate routing data, where the team id and kind serialize as "tid" and
 * "event_type".
 */
package com.peltador.android.eventtracker.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The internal constructor keeps construction inside this module, and includeNativeAppUser is
 * false when it is omitted.
 */
@JsonClass(generateAdapter = true)
data class EventGateInfo internal constructor(
    @Json(name = "tid")
    val teamIdValue: Int,
    @Json(name = "event_type")
    val kindValue: String,
    val data: Map<String, @JvmSuppressWildcards Any?>,
    val includeNativeAppUser: Boolean = false
) {
    override fun toString() =
        "EventGateInfo(teamIdValue=$teamIdValue, kindValue=$kindValue, data=$data, includeNativeAppUser=$includeNativeAppUser)"
}
