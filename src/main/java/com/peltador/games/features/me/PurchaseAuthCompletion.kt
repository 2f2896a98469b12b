/*
 * Starts a purchase by publishing a PurchaseEvent with a fresh CompletableDeferred and no
 * analytics command, then suspends until whichever handler receives the event completes the
 * deferred, and that value is the result. Cancelling the caller cancels only the wait.
 */
package com.peltador.games.features.me

import com.peltador.games.features.hybrid.components.base.HybridEvent
import com.peltador.games.features.hybrid.components.base.HybridEventPublisher
import com.peltador.games.integrations.hybrid.view.AuthCompletion
import kotlinx.coroutines.CompletableDeferred

class PurchaseAuthCompletion : suspend () -> AuthCompletion {
    override suspend operator fun invoke(): AuthCompletion {
        return CompletableDeferred<AuthCompletion>().let { deferred ->
            HybridEventPublisher.publish(
                event = HybridEvent.PurchaseEvent(
                    analyticBridgeCommand = null,
                    deferred = deferred,
                )
            )
            deferred.await()
        }
    }
}
