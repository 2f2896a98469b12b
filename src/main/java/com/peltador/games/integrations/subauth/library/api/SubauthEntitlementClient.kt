package com.peltador.games.integrations.subauth.library.api

import com.peltador.android.subauth.core.api.providers.freeTrial.FreeTrialState
import kotlinx.coroutines.flow.Flow

/**
 * The user's entitlements (codes such as "XWD" for games) and free trial.
 */
interface SubauthEntitlementClient {
    val entitlements: Set<String>

    /** The entitlements, then each change of them. */
    fun observeEntitlements(): Flow<Set<String>>

    /** True when the user holds the games entitlement. */
    fun isSubscribedForGames(): Boolean

    /** A premium user is one subscribed for games. */
    fun isPremium(): Boolean = isSubscribedForGames()

    /** The free trial of the games entitlement; [FreeTrialState.None] when there is none. */
    suspend fun getFreeTrialState(): FreeTrialState
}
