package com.peltador.android.eventtracker.model

/**
 * A moment in epoch milliseconds; [isDevice] when it comes from the device clock rather than
 * a network-corrected one, so the two kinds are never compared with each other.
 */
data class Timestamp(val millis: Long, val isDevice: Boolean) {
    companion object {
        /** Now, by the device clock. */
        fun now(): Timestamp = Timestamp(System.currentTimeMillis(), true)
    }
}
