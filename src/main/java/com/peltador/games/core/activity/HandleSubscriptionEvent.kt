/*
 * Completes a subscription event's result and uses the subscribe offer as its authentication
 * attempt.
 */
package com.peltador.games.core.activity

import com.peltador.games.integrations.hybrid.view.AuthenticationEvent
import com.peltador.games.integrations.hybrid.view.SubscriptionEvent
import com.peltador.games.integrations.hybrid.view.publishAuthCompletion

internal suspend inline fun GamesHybridHostActivity.handleSubscriptionEvent(authEvent: AuthenticationEvent) {
    // The caller must pass a SubscriptionEvent. The cast also smart-casts the event so its result
    // is reachable.
    authEvent as SubscriptionEvent
    authEvent.result.publishAuthCompletion(
        onAuthenticationAttempted = { showSubscribeOffer() }
    )
}
