/*
 * Collects authentication events for the host activity and dispatches them by type. A login result
 * publishes its completion and uses the registration offer as the attempt callback.
 */
package com.peltador.games.core.activity

import com.peltador.games.integrations.hybrid.view.AuthenticationEvent
import com.peltador.games.integrations.hybrid.view.LoginEvent
import com.peltador.games.integrations.hybrid.view.SubscriptionEvent
import com.peltador.games.integrations.hybrid.view.publishAuthCompletion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class AuthenticationEventCollector(
    private val scope: CoroutineScope,
    private val activity: GamesHybridHostActivity
) : FlowCollector<AuthenticationEvent> {

    override suspend fun emit(value: AuthenticationEvent) {
        when (value) {
            is LoginEvent -> {
                value.result.publishAuthCompletion(
                    onAuthenticationAttempted = { activity.showRegiOffer() }
                )
            }
            is SubscriptionEvent -> {
                // Launched rather than awaited, so emit returns at once and later events keep
                // flowing while the subscription handling runs.
                scope.launch { activity.handleSubscriptionEvent(value) }
            }
        }
    }
}
