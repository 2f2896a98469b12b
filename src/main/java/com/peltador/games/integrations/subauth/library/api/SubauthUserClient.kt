package com.peltador.games.integrations.subauth.library.api

import android.content.Context
import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.android.subauth.core.auth.models.LoginStatus
import com.peltador.android.subauth.core.auth.models.RegiInterface
import com.peltador.android.subauth.core.auth.network.response.TargetingData
import kotlinx.coroutines.flow.Flow

/**
 * Access to the signed-in user, login state and tokens; user is null when nobody is signed in.
 */
interface SubauthUserClient {
    val user: NYTUser?
    val subscriptionFlow: Flow<*>
    val subscriberId: String
    fun isSubscribed(): Boolean
    val loginStatusFlow: Flow<LoginStatus>
    val loginFlow: Flow<*>
    val accessToken: String

    val userFlow: Flow<NYTUser?>
    /**
     * True when the current login status equals the given type.
     */
    fun hasLoginStatus(loginStatusType: LoginStatus): Boolean
    /**
     * The regiInterface defaults to null, so callers may leave it out.
     */
    suspend fun login(
        context: Context,
        forceShow: Boolean,
        regiInterface: RegiInterface? = null,
    ): Result<Unit>

    /**
     * The code sent here is checked later by verifyCode, so requestOtp must come first.
     */
    suspend fun requestOtp(email: String): Result<Unit>
    suspend fun verifyCode(otp: String): Result<Any?>

    suspend fun fetchUserData(): Result<Unit>
    suspend fun updateEmail(email: String): Result<Unit>

    suspend fun logout(): Result<Unit>
    suspend fun refreshUser(): Result<Unit?>
    val nytToken: String
    val targetingData: TargetingData
}
