package com.peltador.games.integrations.subauth.library.api

import android.content.Context
import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.android.subauth.core.auth.models.LoginStatus
import com.peltador.android.subauth.core.auth.models.RegiInterface
import com.peltador.android.subauth.core.auth.network.response.TargetingData
import kotlinx.coroutines.flow.Flow

/**
 * The signed-in user, the login and the session's cookies; the user is anonymous when nobody is
 * logged in.
 */
interface SubauthUserClient {
    /** The sign-in library's user. */
    fun internalGetUser(): NYTUser

    /** The user, then each change of it. */
    val userFlow: Flow<NYTUser?>

    /** Each login's result. */
    val loginStatusFlow: Flow<LoginStatus>

    val targetingData: TargetingData?

    val targetingDataFlow: Flow<TargetingData?>

    fun isLoggedIn(): Boolean

    /** The email of the logged-in user, or null. */
    fun getEmail(): String?

    /** The regi id of the logged-in user, or null. */
    fun getSubscriberId(): String?

    /** The value of the NYT-S session cookie, or null when there is none. */
    suspend fun getNytSCookie(): String?

    /** Every stored cookie, by name. */
    suspend fun getCookies(): Map<String, String>

    /** Stores the device's tracking id as the "nyt-a" cookie, which the library's requests carry. */
    suspend fun setTrackingId(trackingId: String)

    /** Stores the event tracker's session id as the "nyt-b-sid" (browser session id) cookie. */
    suspend fun setSessionId(sessionId: String)

    suspend fun login(context: Context, isForceLogin: Boolean, regiInterface: RegiInterface?): LoginStatus

    suspend fun logout()
}
