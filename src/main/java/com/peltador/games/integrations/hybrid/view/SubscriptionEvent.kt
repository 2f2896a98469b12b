package com.peltador.games.integrations.hybrid.view

import kotlinx.coroutines.CompletableDeferred

/**
 * A request to subscribe. The [result] deferred is completed with the outcome of the
 * paywall (see [SubscribeFlow]). Distinct from [LoginEvent], which only asks to sign in.
 */
internal data class SubscriptionEvent(
    val result: CompletableDeferred<AuthCompletion>,
) : AuthenticationEvent()
