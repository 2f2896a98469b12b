package com.peltador.android.eventtracker.model

/**
 * A moment in epoch milliseconds; [isSimulated] when it comes from the device clock rather than
 * a network-corrected one, so the two kinds are never compared with each other.
 */
data class Timestamp(val epochMillis: Long, val isSimulated: Boolean) {
    companion object {
        /** Now, by the device clock. */
        fun now(): Timestamp = Timestamp(System.currentTimeMillis(), true)
    }
}
