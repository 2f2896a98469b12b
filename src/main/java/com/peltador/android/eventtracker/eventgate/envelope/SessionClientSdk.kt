/*
 * Holds seven required values, six strings and a nested SessionNativeApp object. Moshi serializes
 * them under the @Json name where one is given and under the property name otherwise.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionClientSdk(
  @Json(name = "context_id") val contextId: String,
  @Json(name = "event_id") val eventId: String,
  val how: String,
  val library: String,
  @Json(name = "native_app") val nativeApp: SessionNativeApp,
  @Json(name = "pageview_id") val pageviewId: String,
  @Json(name = "session_id") val sessionId: String
)
