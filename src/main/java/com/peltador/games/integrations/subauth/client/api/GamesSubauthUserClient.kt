package com.peltador.games.integrations.subauth.client.api

import android.content.Context
import com.peltador.android.subauth.core.api.client.NYTUser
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
    fun observeLoginState(): Flow<Any?>

    suspend fun fetchUser(): NYTUser?
    suspend fun logout()
    /**
     * Returns whether the session refresh succeeded rather than throwing.
     */
    suspend fun refreshSession(): Boolean

    fun regiID(): String?
    suspend fun nytSCookieForRetrofit(): String

    /**
     * The token may be null and the result is untyped, so callers must check what comes back.
     */
    suspend fun loginWithToken(token: String?): Any?

    suspend fun registerUser(
        activity: Context,
        isFromDeeplinkFlow: Boolean,
        callback: RegiInterface
    )
}
