/*
 * Wraps a list of envelopes that travels as one JSON object under "events".
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushEventGatePayload(
    val events: List<EventGatePushEnvelope>
)
