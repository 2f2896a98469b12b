/*
 * Builds the event tracker's user from the subscription client's current state and the RUM session
 * id. Every value is read from the provider each time buildUser is called, so the user reflects
 * the account at that moment.
 */
package com.peltador.games.integrations.et2.client

import com.peltador.android.eventtracker.EventTrackerUserGenerator
import com.peltador.android.eventtracker.User
import com.peltador.android.eventtracker.UserOthers
import com.peltador.android.eventtracker.UserType
import com.peltador.games.common.RumSessionIdProvider
import com.peltador.games.integrations.et2.provider.SubauthET2DataProvider
import javax.inject.Inject

class EventTrackerUserGeneratorImpl @Inject constructor(
    private val subauthDataProvider: SubauthET2DataProvider,
    private val rumSessionIdProvider: RumSessionIdProvider,
) : EventTrackerUserGenerator {
    override fun buildUser(): User {
        val subauthClient = subauthDataProvider.provide()
        val nytsToken = subauthClient.getAccessToken()
        val subscriberId = subauthClient.getSubscriberId()
        val regiId = subauthClient.isPremium()
        val isSubscribed = subauthClient.isSubscribed()
        // Both flags give SUBSCRIBER, regiId (from isPremium) alone gives ANONYMOUS_SUB,
        // subscribed alone gives REGISTERED, and neither gives ANONYMOUS.
        val userType = when {
            regiId && isSubscribed -> UserType.SUBSCRIBER
            regiId && isSubscribed.not() -> UserType.ANONYMOUS_SUB
            !regiId && isSubscribed -> UserType.REGISTERED
            else -> UserType.ANONYMOUS
        }
        val entitlements = subauthClient.getEntitlements()

        val userOthers = UserOthers(
            "embrace_id" to rumSessionIdProvider.getSessionId(),
        )

        // Entitlements are joined with the default ", " separator; a null list stays null rather
        // than becoming an empty string.
        return User(
            "cookie.nyts" to nytsToken,
            "regi_id" to subscriberId,
            "type" to userType.value,
            "entitlements" to entitlements?.joinToString(),
            "is_upgradeable" to subauthClient.isEntitled(),
            "nyt_ad_id" to subauthClient.getEntitlementsId(),
            "others" to userOthers,
        )
    }
}
