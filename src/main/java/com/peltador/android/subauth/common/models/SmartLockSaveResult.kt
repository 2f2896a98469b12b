/*
 * Result of a save: one shared Success instance, or an error with a message.
 */
package com.peltador.android.subauth.common.models

sealed class SmartLockSaveResult {
    object Success : SmartLockSaveResult()
    data class Error(val message: String, val error: Throwable?): SmartLockSaveResult()
}
