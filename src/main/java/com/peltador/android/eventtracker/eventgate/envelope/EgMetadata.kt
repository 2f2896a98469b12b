/*
 * Holds four strings, a Long and an Int, which Moshi maps to snake_case JSON keys; tid keeps its
 * own name.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EgMetadata(
  @Json(name = "client_type") val clientType: String,
  @Json(name = "client_timestamp") val clientTimestamp: Long,
  @Json(name = "source_app") val sourceApp: String,
  @Json(name = "event_type") val eventType: String,
  @Json(name = "event_key") val eventKey: String,
  val tid: Int
)
