/*
 * Session state stored as JSON; the session id and start timestamp may be absent, while the last
 * event timestamp and owner app are required.
 */
package com.peltador.android.eventtracker.session

import com.peltador.android.eventtracker.model.Timestamp
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionData(
    @Json(name = "session_id") val sessionId: String?,
    @Json(name = "session_timestamp") val sessionTimestamp: Timestamp?,
    @Json(name = "last_event_timestamp") val lastEventTimestamp: Timestamp,
    @Json(name = "owner_app") val ownerApp: String,
)
