/*
 * Puts a Subauth instance and its user UI behind the SubauthUserClient interface. User,
 * login-status and targeting data come from the user manager and component. Cookie reads and
 * writes go through the cookie provider. Login is handed to the UI, which opens the login flow. No
 * state is kept here, so every call reads from Subauth again.
 */
package com.peltador.games.integrations.subauth.library

import android.content.Context
import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.android.subauth.core.api.setup.Subauth
import com.peltador.android.subauth.core.auth.models.LoginStatus
import com.peltador.android.subauth.core.auth.models.RegiInterface
import com.peltador.android.subauth.core.auth.network.response.TargetingData
import com.peltador.android.subauth.core.nytuser.NYTUserImpl
import com.peltador.games.integrations.subauth.library.api.SubauthUserClient
import com.peltador.subauth.ui.SubauthUserUI
import kotlinx.coroutines.flow.Flow

class SubauthUserClientImpl(
    private val subauth: Subauth,
    private val subauthUserUI: SubauthUserUI,
) : SubauthUserClient {

    /**
     * The user is fetched from the component on every call, and isLoggedIn, getEmail and
     * getSubscriberId all build on this.
     */
    override fun internalGetUser(): NYTUser = subauth.subauthComponent.nytUser()

    override val userFlow: Flow<NYTUser?>
        get() = subauth.userManager.createUserFlow()

    override val loginStatusFlow: Flow<LoginStatus>
        get() = subauth.userManager.loginStatusFlow

    /**
     * Gives a snapshot of the current value of the same flow that targetingDataFlow exposes.
     */
    override val targetingData: TargetingData?
        get() = subauth.targetingDataFlow.value

    override val targetingDataFlow: Flow<TargetingData?>
        get() = subauth.targetingDataFlow

    /**
     * A registered user counts as logged in, checked against the user fetched at call time.
     */
    override fun isLoggedIn(): Boolean = internalGetUser().isRegistered()

    override fun getEmail(): String? = (internalGetUser() as NYTUserImpl).userState.email

    override fun getSubscriberId(): String? = internalGetUser().getRegiId()

    override suspend fun getNytSCookie(): String? = subauth.cookieProvider.getNytSCookie()

    override suspend fun getCookies(): Map<String, String> = subauth.cookieProvider.getAllCookies()

    /**
     * The tracking id and session id are stored as cookies under fixed names through the cookie
     * provider.
     */
    override suspend fun setTrackingId(trackingId: String) = subauth.cookieProvider.setCookie("nyt-a", trackingId)

    override suspend fun setSessionId(sessionId: String) = subauth.cookieProvider.setCookie("nyt-b-sid", sessionId)

    /**
     * Suspends while the UI's login flow runs and returns the LoginStatus it reports. The force
     * flag and the optional RegiInterface are passed through unchanged.
     */
    override suspend fun login(context: Context, isForceLogin: Boolean, regiInterface: RegiInterface?): LoginStatus =
        subauthUserUI.openLoginFlow(context, isForceLogin, regiInterface)

    /** Ends the session: the user is anonymous again. */
    override suspend fun logout() = subauth.userManager.logout()
}
