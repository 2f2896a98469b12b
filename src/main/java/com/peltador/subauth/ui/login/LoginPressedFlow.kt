/*
 * Email login entry point: logs the login analytics event, then passes the possibly-null
 * credentials to submitEmailLogin.
 */
package com.peltador.subauth.ui.login

import androidx.fragment.app.FragmentActivity
import com.peltador.subauth.ui.analytics.EventType

internal suspend fun SubauthLoginViewModel.loginPressedFlow(
    username: String?,
    password: String?,
    activity: FragmentActivity
) {
    lireFlowAnalytics.onEvent("Login", EventType.OnEmailLoginEvent)
    submitEmailLogin(username, password, activity)
}
