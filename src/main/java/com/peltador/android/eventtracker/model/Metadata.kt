package com.peltador.android.eventtracker.model

import com.squareup.moshi.Json

/** What the app tells of itself and its device with each event. */
data class Metadata(
    val version: String? = null,
    @Json(name = "build_number") val buildNumber: String? = null,
    @Json(name = "os_version") val osVersion: String? = null,
    @Json(name = "device_type") val deviceType: String? = null,
)
