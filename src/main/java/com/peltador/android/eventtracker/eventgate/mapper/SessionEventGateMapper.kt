/*
 * Wraps a session event in an envelope whose event data map holds a client SDK object, the event
 * subtype and an always-empty payload. The native app block carries the resolved device type, the
 * agent id and, when regi_id converts to a whole number, a user.
 */
package com.peltador.android.eventtracker.eventgate.mapper

import com.peltador.android.eventtracker.eventgate.envelope.EventGateSessionEnvelope
import com.peltador.android.eventtracker.eventgate.envelope.SessionAgent
import com.peltador.android.eventtracker.eventgate.envelope.SessionClientSdk
import com.peltador.android.eventtracker.eventgate.envelope.SessionDeviceMetadata
import com.peltador.android.eventtracker.eventgate.envelope.SessionNativeApp
import com.peltador.android.eventtracker.eventgate.envelope.SessionUser
import com.peltador.android.eventtracker.model.Event

class SessionEventGateMapper(
    val sdkBuilder: EventGateClientSdkBuilder,
    val version: Int,
) {
    /** A session event's envelope; its subject is its subtype. */
    fun toEnvelope(event: Event): EventGateSessionEnvelope =
        EventGateSessionEnvelope(
            egMetadata = sdkBuilder.egMetadata(event, event.subject),
            eventData = buildClientSdkMap(event, event.subject),
        )

    /**
     * Keys are client_sdk, event_subtype and payload; toEnvelope passes the event's subject as the
     * subtype.
     */
    fun buildClientSdkMap(
        event: Event,
        eventSubtype: String,
    ): Map<String, Any?> =
        buildMap {
            // A regi_id of 42 or "42" gives user id 42, 3.9 truncates to 3, and "4x" or a missing
            // key leaves user null. A missing session id falls back to the event id.
            put(
                "client_sdk",
                SessionClientSdk(
                    contextId = event.contextId,
                    how = event.how,
                    library = event.clientLib,
                    nativeApp =
                        SessionNativeApp(
                            metadata = SessionDeviceMetadata(deviceType = sdkBuilder.resolveDeviceType(event)),
                            agent = SessionAgent(id = event.agent.id),
                            // regi_id may arrive as a number or as a numeric string
                            user = when (val regiId = event.data["regi_id"]) {
                                is Number -> regiId.toLong()
                                is String -> regiId.toLongOrNull()
                                else -> null
                            }?.let { SessionUser(id = it) },
                        ),
                    pageviewId = event.pageviewId,
                    sessionId = event.session.sessionId ?: event.eventId,
                    eventId = event.eventId,
                ),
            )
            put("event_subtype", eventSubtype)
            // The payload is always empty for session events.
            put("payload", emptyMap<String, Any?>())
        }
}
