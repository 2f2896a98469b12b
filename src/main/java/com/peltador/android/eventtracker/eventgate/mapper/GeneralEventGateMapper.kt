/*
 * Combines the buffered event's extras with the builder's shared metadata and native app block
 * into one envelope.
 */
package com.peltador.android.eventtracker.eventgate.mapper

import com.peltador.android.eventtracker.eventgate.db.EventGateBufferedEvent
import com.peltador.android.eventtracker.eventgate.envelope.ClientMetadata
import com.peltador.android.eventtracker.eventgate.envelope.EventGateGeneralEnvelope

/**
 * Maps a buffered event with general extras to its envelope: its info gives the team, the event type
 * and the payload.
 */
class GeneralEventGateMapper(
    val sdkBuilder: EventGateClientSdkBuilder,
) {
    internal fun toEnvelope(buffered: EventGateBufferedEvent): EventGateGeneralEnvelope {
        val event = buffered.event
        // requireNotNull throws IllegalArgumentException when generalExtras is null, so callers
        // must pass only buffered events that carry general extras.
        val info = requireNotNull(buffered.generalExtras).info
        // A missing session id is sent as an empty string, unlike the session mapper, which falls
        // back to the event id.
        return EventGateGeneralEnvelope(
            egMetadata = sdkBuilder.egMetadata(event, info.kindValue, info.teamIdValue),
            clientMetadata = ClientMetadata(
                contextId = event.contextId,
                eventId = event.eventId,
                how = event.how,
                library = event.clientLib,
                nativeApp = sdkBuilder.nativeApp(event),
                pageviewId = event.pageviewId,
                sessionId = event.session.sessionId.orEmpty(),
            ),
            payload = info.data,
        )
    }
}
