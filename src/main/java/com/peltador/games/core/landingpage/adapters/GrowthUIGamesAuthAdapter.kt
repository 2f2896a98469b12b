/*
 * Publishes the current user and their subscriptions to the growth UI as a shared flow. Updates
 * from the user client and the purchase state are merged, and each one rebuilds a User snapshot
 * from the current user id and whether a purchase is active. A snapshot is also emitted as soon as
 * collection starts, and the latest one is replayed to new subscribers.
 */
package com.peltador.games.core.landingpage.adapters

import com.peltador.android.growthui.common.adapters.GrowthUIAuth
import com.peltador.android.growthui.common.models.GrowthUIAuthType
import com.peltador.android.growthui.common.models.Subscription
import com.peltador.games.integrations.subauth.client.GamesSubauthClientImpl
import com.peltador.games.integrations.subauth.client.api.GamesSubauthClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn

class GrowthUIGamesAuthAdapter(
    private val subauthClient: GamesSubauthClient,
    scope: CoroutineScope,
) : GrowthUIAuth {

    /**
     * The cast throws ClassCastException for any other GamesSubauthClient implementation.
     * WhileSubscribed stops the upstream when the last subscriber leaves and restarts it on the
     * next one.
     */
    override val authType: SharedFlow<GrowthUIAuthType> = with(subauthClient as GamesSubauthClientImpl) {
        merge(userClient.observeUser(), purchaseClient.observePurchaseState()).map {
            buildUser()
        }.onStart {
            emit(buildUser())
        }.shareIn(
            scope,
            started = SharingStarted.WhileSubscribed(),
            replay = 1
        )
    }

    /**
     * The subscription list is empty without an active purchase and otherwise holds only Games.
     */
    private fun buildUser(): GrowthUIAuthType.User {
        with(subauthClient as GamesSubauthClientImpl) {
            return GrowthUIAuthType.User(
                userId = userClient.getUserId(),
                subscriptions = buildList {
                    if (purchaseClient.hasActivePurchase()) {
                        add(Subscription.Games)
                    }
                }
            )
        }
    }
}
