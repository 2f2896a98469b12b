package com.peltador.subauth.ui

import android.content.Context
import android.content.Intent
import com.peltador.android.subauth.core.auth.models.LoginStatus
import com.peltador.android.subauth.core.auth.models.RegiInterface
import com.peltador.subauth.ui.analytics.SubauthLIREAnalyticsEvent
import com.peltador.subauth.ui.api.SubauthUserUIClientAPI
import com.peltador.subauth.ui.models.SubauthUiParams
import com.peltador.subauth.userui.analytics.SubauthAccountDeleteAnalyticsEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The sign-in UI library as the app reaches it: the login screens (LIRE) and the account-delete
 * screens, which [manager] opens; they ask android.subauth.core's SubauthUserManager.
 */
class SubauthUserUI(val manager: SubauthUserUIManager) : SubauthUserUIClientAPI {

    /** What the login screens report, as they report it. */
    val lireAnalyticsEvents: MutableSharedFlow<SubauthLIREAnalyticsEvent>
        get() = manager.mutableLoginEvents

    /** What the account-delete screens report, as they report it. */
    val accountDeleteAnalyticsEvents: MutableSharedFlow<SubauthAccountDeleteAnalyticsEvent>
        get() = manager.mutableAccountEvents

    /** Each request for email support made on the login screens. */
    fun getUserRequestedEmailSupportEventFlow(): Flow<SubauthLIREAnalyticsEvent.OnEmailSupportRequestedEvent> =
        UserRequestedEmailSupportEventMapFlow(UserRequestedEmailSupportEventFilterFlow(lireAnalyticsEvents))

    /**
     * Opens the login screens and returns how the login ended: the last login's answer, or
     * cancelled when the user left without trying.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun openLoginFlow(context: Context, isForceLogin: Boolean, regiInterface: RegiInterface?): LoginStatus =
        manager.openLoginFlow(context, SubauthUiParams()).loginStatus

    override suspend fun getOpenAccountDeleteFlowIntent(context: Context, params: SubauthUiParams?): Intent =
        manager.getOpenAccountDeleteFlowIntent(context, params)
}
