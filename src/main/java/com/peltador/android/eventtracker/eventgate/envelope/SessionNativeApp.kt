/*
 * Holds a session event's native app block: device metadata, agent, and an optional user.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionNativeApp(
    val metadata: SessionDeviceMetadata,
    val agent: SessionAgent,
    val user: SessionUser? = null,
)
