package com.peltador.android.eventtracker.eventgate.transport

/**
 * Sealed with no members, so every implementation must live in this package's module.
 */
sealed interface EventGateTransport {}
