package com.peltador.games.integrations.subauth.library

import javax.inject.Inject

import android.content.Context
import com.peltador.android.logging.NYTLogger
import com.peltador.android.subauth.common.database.user.User
import com.peltador.android.subauth.common.models.TargetingData
import com.peltador.android.subauth.common.providers.database.NYTCookieProvider
import com.peltador.android.subauth.core.auth.models.RegiInterface
import com.peltador.android.subauth.user.models.LoginMethod
import com.peltador.android.subauth.core.auth.models.LoginStatus
import com.peltador.crossword.integrations.subauth.di.SubauthHolder
import com.peltador.games.integrations.subauth.library.api.SubauthUserClient
import com.peltador.subauth.userui.models.LireResult
import com.peltador.subauth.userui.models.SubauthUiParams
import com.peltador.xwords.hybrid.GamesHybridManager
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class SubauthUserClientImpl @Inject constructor(private val holder: SubauthHolder) : SubauthUserClient {

    /**
     * Reads the id synchronously from the user module; isLoggedIn depends on this being non-null.
     */
    override val subauthUserId: String? get() = holder.user.subauthUserId()

    /**
     * Email and regi id both come from the stored user record, and are null when no user is
     * stored.
     */
    override suspend fun getCurrentEmail(): String? = logOut()?.email

    override suspend fun getCurrentRegiId() = logOut()?.subauthUserId

    override suspend fun isUserRegistered() = getCurrentRegiId() != null

    override suspend fun refreshSession() {
        holder.user.refreshSession()
    }

    override val isLoggedIn get() = subauthUserId != null

    override val targetingData: TargetingData get() = holder.user.getTargetingData()

    override suspend fun openLoginFlow(
        context: Context,
        isForceLogin: Boolean,
        regiInterface: RegiInterface?,
        referer: String,
    ): LoginStatus {
        // The dialog can always be dismissed here, which is why a non-success result must be
        // handled below.
        val params = SubauthUiParams(
            forceLogin = isForceLogin,
            regiInterface = regiInterface,
            canBeDismissed = true
        ).withEmailMarketingParams()
        val lireResult = holder.userUI.openLoginFlow(context, params)
        NYTLogger.d("LIRE Open Login Flow Result: $lireResult")

        // Any result other than LoginSuccess, including a failure, is reported as a cancelled
        // credentials login, so callers only ever see the Success or Cancelled status from here.
        val loginStatus = when (lireResult) {
            is LireResult.LoginSuccess -> lireResult.loginStatus
            else -> LoginStatus.Cancelled(LoginMethod.LoginCredentials)
        }
        // The hybrid layer is told the login state on every call, so a cancelled attempt marks the
        // user as logged out there too.
        GamesHybridManager.setUserLoggedIn(loginStatus is LoginStatus.Success)

        return loginStatus
    }

    override fun canAccess(loginStatus: LoginStatus) = loginStatus is LoginStatus.Success

    override fun hasLoginStatus(loginStatus: LoginStatus) = loginStatus is LoginStatus.Cancelled

    override fun observeUserState() = holder.user.observeUserState()

    override fun observeLoginStatus() = holder.user.observeLoginStatus()

    override suspend fun verifyUrlAccess(url: String) = holder.subauth.cookieProvider().syncCookiesForUrl(url)

    override val regiCookie: String get() = holder.subauth.cookieProvider().regiCookie()

    override suspend fun loginWithCookie(cookie: String) {
        // Stores the given value as the "nyt-a" cookie, the same name expireSession reads back.
        holder.subauth.cookieProvider().setCookie("nyt-a", cookie)
    }

    override suspend fun syncUser() = holder.subauth.cookieProvider().getNytSCookie()

    override suspend fun expireSession() = holder.subauth.cookieProvider().getCookie("nyt-a")

    override suspend fun logOut(): User? = holder.subauth.userProvider().getUser()

    private var currentCookie: String? = null

    // Looks up each requested cookie and combines the values found into one cookie string.
    @Suppress("LongMethod", "ComplexMethod")
    suspend fun getNytCookieValue(nytCookieValue: List<String>) =
        nytCookieValue
            .mapNotNull {
                when (it) {
                    "nyt-a" -> expireSession()
                    "NYT-S" -> syncUser()
                    "NYT-MPS" -> holder.subauth.cookieProvider().getNytMpsCookie()
                    else -> {
                        NYTLogger.e("Invalid NYT Cookie $it")
                        null
                    }
                }
            }
            .associateWith { it }
            .let { NYTCookieProvider.buildCookie(it, false) }

    /**
     * Initialised once from currentCookie, which is null at that point, so this stays null.
     */
    private val savedCookie = currentCookie
}
