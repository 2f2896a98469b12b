package com.peltador.subauth.ui

import android.content.Context
import android.content.Intent
import com.peltador.android.subauth.core.auth.models.LoginMethod
import com.peltador.android.subauth.core.auth.models.LoginStatus
import com.peltador.android.subauth.core.auth.models.RegiInterface
import com.peltador.android.subauth.core.auth.network.response.LoginError
import com.peltador.subauth.ui.analytics.SubauthLIREAnalyticsEvent
import com.peltador.subauth.ui.api.SubauthUserUIClientAPI
import com.peltador.subauth.ui.models.SubauthUiParams
import com.peltador.subauth.userui.analytics.SubauthAccountDeleteAnalyticsEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Stand-in for the sign-in UI library as the app reaches it: the login screens (LIRE) and the
 * account-delete screens. No sign-in service answers here, so no login succeeds.
 */
class SubauthUserUI : SubauthUserUIClientAPI {

    /** What the login screens report, as they report it. */
    val lireAnalyticsEvents = MutableSharedFlow<SubauthLIREAnalyticsEvent>(extraBufferCapacity = 16)

    /** What the account-delete screens report, as they report it. */
    val accountDeleteAnalyticsEvents = MutableSharedFlow<SubauthAccountDeleteAnalyticsEvent>(extraBufferCapacity = 16)

    /** Each request for email support made on the login screens. */
    fun getUserRequestedEmailSupportEventFlow(): Flow<SubauthLIREAnalyticsEvent.OnEmailSupportRequestedEvent> =
        UserRequestedEmailSupportEventMapFlow(UserRequestedEmailSupportEventFilterFlow(lireAnalyticsEvents))

    /**
     * Opens the login screens and returns how the login ended. The login screens are not part of
     * the program yet and no sign-in service answers, so every login ends with an error status.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun openLoginFlow(context: Context, isForceLogin: Boolean, regiInterface: RegiInterface?): LoginStatus =
        LoginStatus.Error(LoginError(errorMessage = "Login is not available"), LoginMethod.LoginCredentials)

    /**
     * The account-delete screens are not part of the program yet. Only a logged-in user is offered
     * them, and no login succeeds here, so nothing asks for them.
     */
    override suspend fun getOpenAccountDeleteFlowIntent(context: Context, params: SubauthUiParams?): Intent =
        throw UnsupportedOperationException("The account-delete screens are not part of the program yet")
}
