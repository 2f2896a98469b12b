/*
 * Maps six properties to JSON keys, three of them renamed to snake_case. Only user may be omitted,
 * and it then defaults to null.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NativeApp(
    @Json(name = "agent_id")
    val agentId: String,
    @Json(name = "build_number")
    val buildNumber: String,
    val version: String,
    @Json(name = "os_version")
    val osVersion: String,
    val device: Device,
    val user: NativeAppUser? = null
)
