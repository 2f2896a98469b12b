package com.peltador.games.integrations.subauth.client.api

import android.content.Context
import com.peltador.android.common.AppUser
import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.android.subauth.core.auth.models.LoginStatus
import com.peltador.android.subauth.core.auth.models.RegiInterface
import com.peltador.android.subauth.core.auth.network.response.TargetingData
import kotlinx.coroutines.flow.Flow

/**
 * User and session operations; nullable returns cover the logged-out case.
 */
interface GamesSubauthUserClient {
    fun getUserId(): String?
    val userEmail: String?
    fun getTargetingData(): TargetingData?
    fun observeUser(): Flow<NYTUser?>
    fun isLoggedIn(): Boolean
    fun isSubscribed(): Boolean

    /** Emits each change of the signed-in state. */
    fun observeLoginState(): Flow<Boolean>

    /** Emits each login result, whether it succeeded, failed or was cancelled. */
    fun observeLoginStatus(): Flow<LoginStatus>

    suspend fun logout()

    /** The user as the app knows it, built anew from the session. */
    suspend fun refreshSession(): AppUser

    fun regiID(): String?

    /** The NYT-S cookie as a "NYT-S=..." header value, or null when there is none. */
    suspend fun nytSCookieForRetrofit(): String?

    suspend fun openLoginFlow(
        context: Context,
        isForceLogin: Boolean,
        regiInterface: RegiInterface? = null,
    ): LoginStatus
}
