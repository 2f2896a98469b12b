/*
 * Base login result that pairs an outcome type with the login provider; subclasses add success or
 * failure data.
 */
package com.peltador.android.subauth.login.data.models

import com.google.common.base.Optional
import com.peltador.android.subauth.ECommDAO

open class AuthResult(open val type: Type, open val provider: ECommDAO.LoginProvider) {

    /**
     * Recomputed on each read from provider: only GOOGLE and FACEBOOK map to an issuer URL, and
     * any other provider gives absent.
     */
    val identity: Optional<String>
        get() {
            return when (provider) {
                ECommDAO.LoginProvider.GOOGLE -> Optional.of("https://accounts.google.com")
                ECommDAO.LoginProvider.FACEBOOK -> Optional.of("https://www.facebook.com")
                else -> Optional.absent()
            }
        }

    enum class Type {
        RESULT_CANCEL,
        RESULT_ERROR,
        RESULT_AUTH_ERROR,
        RESULT_AUTH_SUCCESS
    }
}
