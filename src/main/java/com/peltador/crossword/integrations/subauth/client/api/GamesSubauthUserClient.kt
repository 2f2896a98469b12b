/*
 * Declares the user and login side of the Subauth facade. It exposes identity and targeting
 * properties, suspending token and state queries, and Flow<*> streams for login and subscription
 * changes.
 */
package com.peltador.crossword.integrations.subauth.client.api

import android.content.Context
import com.peltador.android.subauth.common.models.TargetingData
import com.peltador.android.subauth.core.auth.models.RegiInterface
import kotlinx.coroutines.flow.Flow

interface GamesSubauthUserClient {
    val subauthId: String?

    val targetingData: TargetingData

    suspend fun getAccessToken(): String?

    suspend fun getSubscriptionStatus(): Any?

    suspend fun regiID(): String?

    suspend fun loadUserState(): Any?

    fun openLoginFlow(context: Context, isForceLogin: Boolean = false, regiInterface: RegiInterface)

    suspend fun refreshEntitlements()

    fun observeSubscriptions(): Flow<*>

    suspend fun nytSCookieForRetrofit(): String?

    fun observeLoginState(): Flow<*>

    suspend fun logOut()

    /**
     * Failure comes back inside the Result, so the caller reads it with getOrNull or onFailure.
     */
    suspend fun fetchUrl(url: String): Result<String>
}
