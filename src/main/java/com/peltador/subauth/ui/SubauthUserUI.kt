package com.peltador.subauth.ui

import android.content.Context
import com.peltador.android.subauth.core.auth.models.LoginMethod
import com.peltador.android.subauth.core.auth.models.LoginStatus
import com.peltador.android.subauth.core.auth.models.RegiInterface
import com.peltador.android.subauth.core.auth.network.response.LoginError

/**
 * The sign-in UI library as the app reaches it: the login screens (LIRE).
 */
class SubauthUserUI {

    /**
     * Opens the login screens and returns how the login ended. The login screens are not part of
     * the program yet and no sign-in service answers, so every login ends with an error status.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun openLoginFlow(context: Context, isForceLogin: Boolean, regiInterface: RegiInterface?): LoginStatus =
        LoginStatus.Error(LoginError(errorMessage = "Login is not available"), LoginMethod.LoginCredentials)
}
