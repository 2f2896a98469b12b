package com.peltador.android.eventtracker.eventgate.mapper

import com.peltador.android.eventtracker.eventgate.envelope.NativeAppUser
import com.peltador.android.eventtracker.model.Event
import com.peltador.android.eventtracker.model.Metadata

class EventGateClientSdkBuilder(
    val metadata: Metadata,
) {
    /**
     * A device type set on the event wins over the builder's metadata, and "mobile" or a missing
     * value becomes "smartphone".
     */
    fun resolveDeviceType(event: Event): String =
        (event.metadata?.deviceType ?: metadata.deviceType).let {
            if (it == "mobile" || it == null) "smartphone" else it
        }

    companion object {
        val DEFAULT_USER = NativeAppUser()
    }
}
