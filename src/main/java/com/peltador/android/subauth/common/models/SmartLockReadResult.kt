/*
 * Result of a read: a user id with a password, a user id with an optional SSOType, an error
 * message with optional cause, or a cancellation.
 */
package com.peltador.android.subauth.common.models

import com.peltador.android.subauth.core.auth.models.SSOType

sealed class SmartLockReadResult {
    data class SuccessCredentials(val userId: String, val password: String) : SmartLockReadResult()
    data class SuccessAccountOnly(val userId: String, val accountType: SSOType?) : SmartLockReadResult()
    data class Error(val message: String, val error: Throwable? = null): SmartLockReadResult()
    data class SigninCancellation(val error: Throwable?) : SmartLockReadResult()
}
