/*
 * Reads the signed-in user's entitlements and free-trial state from Subauth. The user is looked up
 * again on every access, so no user object is held between calls.
 */
package com.peltador.games.integrations.subauth.library

import com.peltador.android.subauth.core.api.providers.freeTrial.FreeTrialState
import com.peltador.android.subauth.core.api.setup.Subauth
import com.peltador.android.subauth.core.database.userdata.subscription.UserSubscriptionEntitlement
import com.peltador.android.subauth.core.nytuser.NYTUserImpl
import com.peltador.games.integrations.subauth.library.api.SubauthEntitlementClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class SubauthEntitlementClientImpl(
    private val subauth: Subauth,
) : SubauthEntitlementClient {

    /**
     * The cast throws ClassCastException if the component returns any other user implementation.
     */
    private val user: NYTUserImpl
        get() = subauth.subauthComponent.nytUser() as NYTUserImpl

    override val entitlements: Set<String>
        get() = user.entitlements()

    /**
     * Emits only when the entitlement set differs from the previous one, not on every user-state
     * change.
     */
    override fun observeEntitlements(): Flow<Set<String>> =
        user.userStateFlow.map { it.entitlements }.distinctUntilChanged()

    override fun isSubscribedForGames(): Boolean = UserSubscriptionEntitlement.Games.rawValue in entitlements

    /**
     * Suspends until the flow's first value, then stops collecting.
     */
    override suspend fun getFreeTrialState(): FreeTrialState = subauth.freeTrialStateFlow().first()
}
