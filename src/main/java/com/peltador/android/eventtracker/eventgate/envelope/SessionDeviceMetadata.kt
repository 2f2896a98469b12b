/*
 * Holds one required device type string, serialized under the JSON key device_type.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionDeviceMetadata(
  @Json(name = "device_type") val deviceType: String
)
