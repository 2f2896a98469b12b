/*
 * Drives Facebook sign-in: records the SSO choice and an analytics event, then either runs a fake
 * login or gets a login status and hands it, with the link result, to handleLoginResult.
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

internal suspend fun SubauthLoginViewModel.facebookSsoFlow(
    activity: FragmentActivity
) {
    selectedSsoType = SSOType.FacebookSSO
    lireFlowAnalytics.onEvent("Facebook SSO", EventType.OnFacebookSSOEvent)

    // Fake-login configuration returns early, so neither the SSO call nor handleLoginResult
    // happens.
    if (config.isFakeLogin) {
        performFakeLogin(LoginType.FacebookSSOLogin(isInProgress = true))
        return
    }
    val loginStatus = when {
        // A matching dev-settings override replaces the real SSO call with a simulated error
        // status.
        devSettings.errorStateOverride() == LIREErrorStateOverride.FacebookSSOUnknownError ->
            LoginStatus.Error(LoginError(errorMessage = "Simulated Unknown Error"), LoginMethod.FacebookSSO)
        else -> userClient.loginWithFacebookSSO(activity, regiInterface = devSettings.regiInterface())
    }

    handleLoginResult(LoginType.FacebookSSOLogin(isInProgress = false), loginStatus, fetchLinkResult())
}
