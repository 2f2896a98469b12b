/*
 * Derives the fields shared by event gate envelopes: the device type, the event gate metadata and
 * the native app block, preferring the event's own metadata over the builder's.
 */
package com.peltador.android.eventtracker.eventgate.mapper

import android.os.Build
import com.peltador.android.eventtracker.eventgate.envelope.Device
import com.peltador.android.eventtracker.eventgate.envelope.EgMetadata
import com.peltador.android.eventtracker.eventgate.envelope.NativeApp
import com.peltador.android.eventtracker.eventgate.envelope.NativeAppUser
import com.peltador.android.eventtracker.model.Event
import com.peltador.android.eventtracker.model.Metadata

class EventGateClientSdkBuilder(
    val metadata: Metadata?,
) {
    /**
     * The values "mobile" and missing both become "smartphone"; any other value, such as "tablet",
     * passes through unchanged.
     */
    fun resolveDeviceType(event: Event): String =
        (event.metadata?.deviceType ?: metadata?.deviceType).let {
            if (it == "mobile" || it == null) "smartphone" else it
        }

    /** The event gate metadata of [event], sent as [eventType] for the team [tid]. */
    fun egMetadata(event: Event, eventType: String, tid: Int = TEAM_ID): EgMetadata =
        EgMetadata(CLIENT_TYPE, event.clientTs.millis, event.sourceApp, eventType, event.eventId, tid)

    /**
     * The fallback is to the whole metadata object, not per field: an event with metadata but no
     * build number sends an empty string, not the builder's build number.
     */
    fun nativeApp(event: Event): NativeApp = (event.metadata ?: metadata).let {
        NativeApp(
            agentId = event.agent.id,
            buildNumber = it?.buildNumber.orEmpty(),
            version = it?.version.orEmpty(),
            osVersion = it?.osVersion.orEmpty(),
            device = Device(type = resolveDeviceType(event), model = Build.MODEL, name = Build.DEVICE),
        )
    }

    companion object {
        val DEFAULT_USER = NativeAppUser()

        /** The event gate's client type and team id are not in the tree: placeholders. */
        const val CLIENT_TYPE = "native_app"
        const val TEAM_ID = 0
    }
}
