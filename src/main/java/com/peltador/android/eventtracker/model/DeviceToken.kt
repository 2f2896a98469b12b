package com.peltador.android.eventtracker.model

/**
 * Sealed device-token type; NotAvailable is a singleton marking that no token exists.
 */
sealed class DeviceToken {
    object NotAvailable : DeviceToken()
}
