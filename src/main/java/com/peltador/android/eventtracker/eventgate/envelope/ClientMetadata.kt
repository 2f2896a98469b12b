/*
 * Carries six required strings and an optional NativeApp, which Moshi maps to snake_case JSON keys
 * such as context_id and native_app.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClientMetadata(
  @Json(name = "context_id") val contextId: String,
  @Json(name = "event_id") val eventId: String,
  val how: String,
  val library: String,
  @Json(name = "native_app") val nativeApp: NativeApp?,
  @Json(name = "pageview_id") val pageviewId: String,
  @Json(name = "session_id") val sessionId: String
)
