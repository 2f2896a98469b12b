package com.peltador.android.sharedkeyvalue

/**
 * Outcome of a conditional write: accepted, or rejected with the entry the provider holds (null
 * when none could be read).
 */
sealed class CasResult {
    object Success : CasResult()

    data class Conflict(val current: KeyValueEntry?) : CasResult()
}
