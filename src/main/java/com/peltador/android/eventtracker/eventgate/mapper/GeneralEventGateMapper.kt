package com.peltador.android.eventtracker.eventgate.mapper

/**
 * Holds the shared builder and nothing else.
 */
class GeneralEventGateMapper(
    val sdkBuilder: EventGateClientSdkBuilder,
)
