package com.peltador.android.eventtracker.model

import com.squareup.moshi.Json

/** The ids of the event sent before this one, so the events of a device can be put in order. */
data class PreviousEventIds(
    @Json(name = "context_id") val contextId: String?,
    @Json(name = "pageview_id") val pageviewId: String?,
    @Json(name = "event_id") val eventId: String?,
)
