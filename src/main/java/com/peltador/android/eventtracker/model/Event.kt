package com.peltador.android.eventtracker.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents an event with its associated data and attributes
 *
 * @property contextId Context identifier
 * @property pageviewId Page view identifier
 * @property previousIds Identifiers of the previous event
 * @property eventId Identifier of this event
 * @property clientLib The library making the submission
 * @property sourceApp submitting application
 * @property how How the event was submitted
 * @property clientTs Timestamp of when the event was created
 * @property agent The agent associated with its some data
 * @property session Session information for this event
 * @property subject The object changed
 * @property metadata Optional information about the event
 * @property state How the object changed
 * @property data Event specific data
 * @property deviceToken Device token
 * @property secureDeviceId Secure device ID
 */
@JsonClass(generateAdapter = true)
data class Event(
    @Json(name = "context_id") val contextId: String,
    @Json(name = "pageview_id") val pageviewId: String,
    @Json(name = "previous") val previousIds: PreviousEventIds?,
    @Json(name = "event_id") val eventId: String,
    @Json(name = "client_lib") val clientLib: String,
    @Json(name = "source_app") val sourceApp: String,
    val how: String,
    @Json(name = "client_ts") val clientTs: Timestamp,
    val agent: Agent,
    val session: Session,
    val subject: String,
    val metadata: Metadata?,
    val state: State?,
    val data: Map<String, @JvmSuppressWildcards Any?>,
    @Json(name = "device_token") val deviceToken: String?,
    @Json(name = "secure_device_id") val secureDeviceId: String?
) {
    /**
     * Spelled out field by field so the log form stays fixed; it prints deviceToken and
     * secureDeviceId in full, so logging an Event exposes them.
     */
    override fun toString() =
        "Event(" +
                "contextId=$contextId, " +
                "pageviewId=$pageviewId, " +
                "previousIds=$previousIds, " +
                "eventId=$eventId, " +
                "clientLib=$clientLib, " +
                "sourceApp=$sourceApp, " +
                "how=$how, " +
                "clientTs=$clientTs, " +
                "agent=$agent, " +
                "session=$session, " +
                "subject=$subject, " +
                "metadata=$metadata, " +
                "state=$state, " +
                "data=$data, " +
                "deviceToken=$deviceToken, " +
                "secureDeviceId=$secureDeviceId" +
                ")"
}
