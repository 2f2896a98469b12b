package com.peltador.android.subauth.login.data.models

import com.google.common.base.Optional
import java.io.Serializable

/**
 * Serializable so it can be passed between screens, so every field type must stay serializable.
 */
class LoginParams(
    /**
     * Flag to indicate if this is a login or a register flow.
     */
    var isLogin: Boolean = false,
    /**
     * Account Link Flow
     */
    val isLink: Boolean = false,
    var isEmailRegister: Boolean = false,
    /**
     * Flag to indicate the Secure login Flow.
     */
    var isSecureLoginWorkflow: Boolean = false,
    /**
     * Flag indicating if this is an authentication workflow or a reauthentication
     */
    var isReAuth: Boolean = false,
    /**
     * email for secure auto login
     */
    var secureLoginEmail: Optional<String> = Optional.absent(),
    /**
     * password for secure auto login
     */
    var secureLoginPassword: Optional<String> = Optional.absent(),
    /**
     * special url for secure auto login
     */
    var secureLoginWebUri: Optional<String> = Optional.absent()
) : Serializable {
    companion object {
        /**
         * Register flow is the all-defaults instance, with every flag false.
         */
        fun register(): LoginParams {
            return LoginParams()
        }

        fun login(): LoginParams {
            return LoginParams(isLogin = true)
        }

        /**
         * Reauthentication is a login flow, so isLogin is also set to true.
         */
        fun reAuth(): LoginParams {
            return LoginParams(isLogin = true, isReAuth = true)
        }

        /**
         * Link flow leaves isLogin false; only isLink is set.
         */
        fun link(): LoginParams {
            return LoginParams(isLink = true)
        }

        fun emailRegister(): LoginParams {
            return LoginParams(isEmailRegister = true)
        }
    }
}
