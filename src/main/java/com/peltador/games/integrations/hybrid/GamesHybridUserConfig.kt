package com.peltador.games.integrations.hybrid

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
)
