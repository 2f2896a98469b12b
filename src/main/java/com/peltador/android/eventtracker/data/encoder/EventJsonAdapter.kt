/*
 * Writes an Event by first turning it into nested maps with snake_case keys, then handing them to
 * a Moshi map adapter. Reads by loading the whole JSON value into maps, then rebuilding each model
 * type from them. toJsonMap and toEvent must name every key alike, or buffered events written by
 * one can no longer be read by the other. The session keys are camelCase, unlike the rest.
 */
package com.peltador.android.eventtracker.data.encoder

import com.peltador.android.eventtracker.model.Agent
import com.peltador.android.eventtracker.model.Event
import com.peltador.android.eventtracker.model.Metadata
import com.peltador.android.eventtracker.model.PreviousEventIds
import com.peltador.android.eventtracker.model.Session
import com.peltador.android.eventtracker.model.State
import com.peltador.android.eventtracker.model.Timestamp
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Writes an [Event] as the JSON the event tracker uploads and buffers, and reads it back. The
 * nested values are plain JSON objects under the names of their fields; a timestamp is
 * {"millis", "isDevice"}.
 */
class EventJsonAdapter : JsonAdapter<Event>() {
    /**
     * serializeNulls keeps null fields in the output as JSON null instead of dropping them.
     * Optional parts read back the same either way, because get also returns null for a missing
     * key.
     */
    private val mapAdapter: JsonAdapter<Map<String, Any?>> =
        Moshi.Builder().build().adapter<Map<String, Any?>>(
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
        ).serializeNulls()

    override fun toJson(writer: JsonWriter, value: Event?) {
        // A null event is written as a JSON null.
        if (value == null) {
            writer.nullValue()
            return
        }
        // The top-level map is a LinkedHashMap, so keys come out in the order toJsonMap lists
        // them.
        mapAdapter.toJson(writer, value.toJsonMap())
    }

    override fun fromJson(reader: JsonReader): Event? {
        @Suppress("UNCHECKED_CAST")
        val json = reader.readJsonValue() as? Map<String, Any?> ?: return null
        // Reaching here, the top-level value was a JSON object; any other value returned null
        // above instead of throwing.
        return json.toEvent()
    }

    /**
     * These two keys must match what timestamp() reads back.
     */
    private fun Timestamp.toJsonMap() = mapOf("millis" to millis, "isDevice" to isDevice)

    private fun Event.toJsonMap(): Map<String, Any?> = linkedMapOf(
        "context_id" to contextId,
        "pageview_id" to pageviewId,
        "previous" to previousIds?.let {
            // Each id is written as given and may be null.
            mapOf("context_id" to it.contextId, "pageview_id" to it.pageviewId, "event_id" to it.eventId)
        },
        "event_id" to eventId,
        "client_lib" to clientLib,
        "source_app" to sourceApp,
        "how" to how,
        "client_ts" to clientTs.toJsonMap(),
        "agent" to mapOf("id" to agent.id, "started" to agent.started?.toJsonMap(), "data" to agent.data),
        "session" to mapOf(
            "sessionIndex" to session.sessionIndex,
            "sessionTimestamp" to session.sessionTimestamp.toJsonMap(),
            "sessionId" to session.sessionId,
        ),
        "subject" to subject,
        "metadata" to metadata?.let {
            // The fields are written under snake_case names, the same ones Metadata's @Json
            // annotations use.
            mapOf(
                "version" to it.version,
                "build_number" to it.buildNumber,
                "os_version" to it.osVersion,
                "device_type" to it.deviceType,
            )
        },
        "state" to state?.let { mapOf("stack" to it.stack) },
        "data" to data,
        "device_token" to deviceToken,
        "secure_device_id" to secureDeviceId,
    )

    /**
     * A safe cast: anything that is not a map, including null, gives null.
     */
    @Suppress("UNCHECKED_CAST")
    private fun Any?.asMap(): Map<String, Any?>? = this as? Map<String, Any?>

    /**
     * Moshi reads JSON numbers as Double, so millis goes through Number. A missing key or a value
     * of the wrong type throws.
     */
    private fun Map<String, Any?>.timestamp(): Timestamp =
        Timestamp((get("millis") as Number).toLong(), get("isDevice") as Boolean)

    private fun Map<String, Any?>.toEvent(): Event {
        // The agent and the session are required. getValue throws if the key is absent, and !!
        // throws if the value is null or not an object.
        val agent = getValue("agent").asMap()!!
        val session = getValue("session").asMap()!!
        // Required strings are cast with as String, so a missing or non-string value throws
        // ClassCastException or NullPointerException.
        return Event(
            contextId = get("context_id") as String,
            pageviewId = get("pageview_id") as String,
            previousIds = get("previous").asMap()?.let {
                // Each id inside previous may be null. A missing previous object gives null
                // previousIds.
                PreviousEventIds(it["context_id"] as String?, it["pageview_id"] as String?, it["event_id"] as String?)
            },
            eventId = get("event_id") as String,
            clientLib = get("client_lib") as String,
            sourceApp = get("source_app") as String,
            how = get("how") as String,
            clientTs = get("client_ts").asMap()!!.timestamp(),
            agent = Agent(agent["id"] as String, agent["started"].asMap()?.timestamp(), agent["data"] as Map<*, *>?),
            session = Session(
                (session["sessionIndex"] as Number).toInt(),
                session["sessionTimestamp"].asMap()!!.timestamp(),
                session["sessionId"] as String?,
            ),
            subject = get("subject") as String,
            metadata = get("metadata").asMap()?.let {
                // Every metadata field is nullable, so a partial object still reads.
                Metadata(
                    it["version"] as String?,
                    it["build_number"] as String?,
                    it["os_version"] as String?,
                    it["device_type"] as String?,
                )
            },
            state = get("state").asMap()?.let { State(it["stack"] as String) },
            data = get("data").asMap().orEmpty(),
            deviceToken = get("device_token") as String?,
            secureDeviceId = get("secure_device_id") as String?,
        )
    }
}
