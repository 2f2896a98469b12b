/*
 * Declares user-session operations: syncing and loading user data, refreshing or expiring the
 * session, logging in with a cookie, logging out, and opening a login flow from a Context. Login
 * state is exposed both as properties and as two Flow<LoginStatus> streams.
 */
package com.peltador.crossword.integrations.subauth.library.api

import android.content.Context
import com.peltador.android.subauth.common.models.TargetingData
import com.peltador.android.subauth.core.auth.models.RegiInterface
import com.peltador.android.subauth.core.auth.models.LoginStatus
import kotlinx.coroutines.flow.Flow

@SuppressWarnings("TooManyFunctions")
interface SubauthUserClient {
    suspend fun syncUser()
    suspend fun loadUserData()
    suspend fun refreshSession()
    suspend fun expireSession()
    suspend fun logOut()
    fun observeUserState(): Flow<LoginStatus>

    suspend fun loginWithCookie(cookie: String)
    suspend fun refreshLoginStatus(): Boolean
    suspend fun fetchUserProfile(): Boolean
    fun observeLoginStatus(): Flow<LoginStatus>

    val isLoggedIn: Boolean
    val regiCookie: String?
    val targetingData: TargetingData?

    val subauthUserId: String

    fun hasLoginStatus(loginStatus: LoginStatus) : Boolean

    fun canAccess(loginStatus: LoginStatus) : Boolean

    /**
     * Uses the subauth common Result type, named in full here.
     */
    suspend fun verifyUrlAccess(url: String): com.peltador.android.subauth.common.Result<Boolean>

    suspend fun openLoginFlow(
        context: Context,
        isForceLogin: Boolean = false,
        regiInterface: RegiInterface? = null,
        referer: String? = null
    )
}
