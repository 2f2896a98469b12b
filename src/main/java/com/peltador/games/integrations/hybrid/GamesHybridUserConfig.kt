package com.peltador.games.integrations.hybrid

import com.peltador.android.hybrid.HybridUserInfo
import com.peltador.android.subauth.core.database.userdata.subscription.UserSubscriptionEntitlement

/**
 * The signed-in user's state handed to the hybrid (web) games: subscription, account link, trial
 * eligibility, the subscriber id and session cookie, and the entitlements (null when there are none).
 */
data class GamesHybridUserConfig(
    val premium: Boolean,
    val linked: Boolean,
    val trialsEligible: Boolean,
    val subscriberId: String?,
    val tokenCookie: String?,
    val entitlements: Set<String>?,
) {
    companion object {
        /**
         * The entitlements behind the paywall: a user who lacks one of them can still upgrade.
         * Games ("XWD") is the one the tree names.
         */
        val PAYWALLED_ENTITLEMENTS: Set<String> = setOf(UserSubscriptionEntitlement.Games.rawValue)
    }
}

/** The user as the hybrid config carries it: the NYT-S cookie, the subscriber (regi) id and the entitlements. */
fun GamesHybridUserConfig.toHybridUserInfo(): HybridUserInfo =
    HybridUserInfo(nytsCookie = tokenCookie, regiId = subscriberId, pushToken = null, entitlements = entitlements)
