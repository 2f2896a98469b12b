/*
 * Holds session envelopes as the required JSON array named events.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventGatePayload(val events: List<EventGateSessionEnvelope>)
