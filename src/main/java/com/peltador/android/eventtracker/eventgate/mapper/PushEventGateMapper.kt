/*
 * Turns a push event into its envelope using the event's data map, falling back to the event's own
 * timestamp and source app where the map lacks them. It builds three parts: event gate metadata, a
 * client metadata map with a nested native app block, and a payload map.
 */
package com.peltador.android.eventtracker.eventgate.mapper

import com.peltador.android.eventtracker.eventgate.envelope.EventGatePushEnvelope
import com.peltador.android.eventtracker.eventgate.envelope.PushEventGateMetadata
import com.peltador.android.eventtracker.model.Event

object PushEventGateMapper {
    fun toPushEnvelope(event: Event): EventGatePushEnvelope {
        val data = event.data

        // Any Number timestamp is accepted, so 1.7e12 as a Double becomes a Long; a non-number or
        // absent value uses the event's client timestamp.
        val metadata =
            PushEventGateMetadata(
                clientType = EventGateClientSdkBuilder.CLIENT_TYPE,
                clientTimestamp = (data["client_timestamp"] as? Number)?.toLong() ?: event.clientTs.millis,
                eventType = event.subject,
                sourceApp = (data["source_app"] as? String) ?: event.sourceApp,
                tid = EventGateClientSdkBuilder.TEAM_ID,
            )

        val clientData =
            buildMap<String, Any?> {
                // Absent keys are stored with null values rather than left out.
                put("event_id", data["event_id"])
                put("library", data["library"])
                put("how", data["how"])
                val nativeApp =
                    mapOf(
                        "metadata" to
                            mapOf(
                                "device_type" to data["device_type"],
                                "push_token" to data["push_token"],
                            ),
                        "agent" to
                            mapOf(
                                "id" to data["agent_id"],
                            ),
                    )
                put("native_app", nativeApp)
                (data["last_session_id"] as? String)?.let { put("last_session_id", it) }
            }

        return EventGatePushEnvelope(
            egMetadata = metadata,
            clientMetadata = clientData,
            payload =
                buildMap<String, Any?> {
                    put("event_subtype", data["event_subtype"])
                    put("event_tz_id", data["event_tz_id"])
                    // Only send_id gets an empty string when it is absent or not a string; the
                    // other payload values may be null.
                    put("send_id", (data["send_id"] as? String) ?: "")
                    put("campaign_id", data["campaign_id"])
                },
        )
    }
}
