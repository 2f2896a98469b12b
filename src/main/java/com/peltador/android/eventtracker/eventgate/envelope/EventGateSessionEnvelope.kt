package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A single event in EventGatePayload.events. eventData values may be null (its adapter reads them so).
 */
@JsonClass(generateAdapter = true)
data class EventGateSessionEnvelope(
        @Json(name = "eg_metadata")
        val egMetadata: EgMetadata,
        @Json(name = "event_data")
        val eventData: Map<String, Any?>
)
