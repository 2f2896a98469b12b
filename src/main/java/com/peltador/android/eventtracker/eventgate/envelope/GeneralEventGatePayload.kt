/*
 * Holds a list of EventGateGeneralEnvelope values under the JSON key "events".
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeneralEventGatePayload(
    val events: List<EventGateGeneralEnvelope>
)
