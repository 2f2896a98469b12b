/*
 * Pairs PushEventGateMetadata with client_metadata and payload maps keyed by String. None of the
 * three has a default, so every key is required when read.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventGatePushEnvelope(@Json(name = "eg_metadata") val egMetadata : PushEventGateMetadata,
                                 @Json(name ="client_metadata") val clientMetadata: Map<String, Any?>,
                                 @Json(name = "payload") val payload: Map<String, Any?>)
