package com.peltador.android.eventtracker.eventgate.mapper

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
    fun buildClientSdkMap(
        event: Event,
        eventSubtype: String,
    ): Map<String, Any?> =
        buildMap {
            put(
                "client_sdk",
                SessionClientSdk(
                    context_id = event.contextId,
                    how = event.how,
                    library = event.clientLib,
                    native_app =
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
                    page_view_id = event.pageviewId,
                    cycle_id = event.session.lastSessionId ?: event.eventId,
                    event_id = event.eventId,
                ),
            )
            put("event_subtype", eventSubtype)
            // The payload is always sent as an empty object.
            put("payload", emptyMap<String, Any?>())
        }
}
