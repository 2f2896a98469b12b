/*
 * Google counterpart of the Facebook flow: sets the selected SSO type, logs analytics, then either
 * fakes the login or feeds the resulting status and link result into handleLoginResult.
 */
package com.peltador.subauth.ui.login

import androidx.fragment.app.FragmentActivity
import com.peltador.android.subauth.core.auth.models.LoginMethod
import com.peltador.android.subauth.core.auth.models.LoginStatus
import com.peltador.android.subauth.core.auth.models.SSOType
import com.peltador.android.subauth.core.auth.network.response.LoginError
import com.peltador.android.subauth.core.devsettings.models.LIREErrorStateOverride
import com.peltador.subauth.ui.analytics.EventType
import com.peltador.subauth.ui.models.LoginType

internal suspend fun SubauthLoginViewModel.googleSsoFlow(
    activity: FragmentActivity
) {
    selectedSsoType = SSOType.GoogleSSO
    lireFlowAnalytics.onEvent("Google SSO", EventType.OnGoogleSSOEvent)

    // When fake login is on, performFakeLogin handles the rest and the function returns early.
    if (config.isFakeLogin) {
        performFakeLogin(LoginType.GoogleSSOLogin(true))
        return
    }
    val loginStatus = when {
        devSettings.errorStateOverride() == LIREErrorStateOverride.GoogleSSOUnknownError ->
            LoginStatus.Error(LoginError(errorMessage = "Simulated Unknown Error"), LoginMethod.GoogleSSO)
        else -> userClient.loginWithGoogleSSO(activity, regiInterface = devSettings.regiInterface())
    }

    // The login type is passed with false here, unlike the true given on the fake path.
    handleLoginResult(LoginType.GoogleSSOLogin(false), loginStatus, fetchLinkResult())
}
